package app.model

interface DeclarationContainer : ClassContainer, Annotated, Modifiable {
    /**
     * The owning class; isOverridingObjectMethod checks its isFinal.
     */
    val classMetadata: ClassMetadata
}
