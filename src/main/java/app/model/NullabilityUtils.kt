package app.model

/**
 * True only for a WrappedType that has a definitelyNotNullType but is not itself definitely not
 * null; null or any other KotlinType gives false.
 */
val KotlinType?.isWrappedNullable: Boolean
    get() = (this as? WrappedType)?.let { it.definitelyNotNullType != null && !it.isDefinitelyNotNull } == true
