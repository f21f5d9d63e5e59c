/*
 * A JavaType that may carry a PrimitiveType, exposed as constantValue.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface ValueWrapper : JavaType {
    val constantValue: PrimitiveType?
}
