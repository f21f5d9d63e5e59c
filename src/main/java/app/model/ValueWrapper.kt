package app.model

interface ValueWrapper : KotlinType {
    /**
     * Nullable; a wrapper need not hold a constant.
     */
    val constantValue: r3.m_2?
}
