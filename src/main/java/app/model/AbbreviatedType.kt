package app.model

interface AbbreviatedType : KotlinType {
    /**
     * The type this abbreviation expands to.
     */
    val expandedType: KotlinType
}
