package app.model

interface ExtensionReceiver : DeclarationContainer {
    /**
     * Never null, unlike MethodDescriptor.receiverType.
     */
    val receiverType: KotlinType
    val isExplicit: Boolean
}
