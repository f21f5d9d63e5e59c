package app.model

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

interface ValueWrapper : KotlinType {
    /**
     * Nullable; a wrapper need not hold a constant.
     */
    val constantValue: PrimitiveType?
}
