package app.model

interface WrappedType : KotlinType {
    val isDefinitelyNotNull: Boolean
    /**
     * May be null; isWrappedNullable needs it non-null to return true.
     */
    val definitelyNotNullType: KotlinType?
}
