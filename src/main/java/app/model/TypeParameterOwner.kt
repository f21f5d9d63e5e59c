package app.model

interface TypeParameterOwner : Descriptor {
    /**
     * Shared by ClassMetadata, FunctionDescriptor and MethodDescriptor as an ordered list.
     */
    val typeParameters: List<TypeParameter>
}
