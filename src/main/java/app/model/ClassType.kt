package app.model

interface ClassType : KotlinType {
    val typeName: String
    val fqName: String?
    val arguments: List<KotlinType>
    /**
     * Nullable; isOverridingObjectMethod treats a missing or non-ClassMetadata classifier as no
     * match.
     */
    val classifier: Classifier?
    val isNullable: Boolean
}
