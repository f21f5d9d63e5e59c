package app.model

interface MethodDescriptor : DeclarationContainer, TypeParameterOwner {
    val returnType: ClassLike
    val valueParameters: List<ValueParameter>
    /**
     * Nullable, unlike ExtensionReceiver.receiverType.
     */
    val receiverType: KotlinType?
    val isSuspend: Boolean
}
