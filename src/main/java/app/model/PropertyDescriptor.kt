package app.model

interface PropertyDescriptor : DeclarationContainer {
    val type: KotlinType
    val isVar: Boolean
    /**
     * In Kotlin, lateinit applies only to var properties.
     */
    val isLateinit: Boolean
}
