package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

/**
 * True only for a WrappedType that has a definitelyNotNullType but is not itself definitely not
 * null; null or any other JavaType gives false.
 */
val JavaType?.isWrappedNullable: Boolean
    get() = (this as? WrappedType)?.let { it.definitelyNotNullType != null && !it.isDefinitelyNotNull } == true
