/*
 * A JavaType with a definitely-not-null flag and an optional related type, both read by
 * isWrappedNullable.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface WrappedType : JavaType {
    val isDefinitelyNotNull: Boolean
    val definitelyNotNullType: JavaType?
}
