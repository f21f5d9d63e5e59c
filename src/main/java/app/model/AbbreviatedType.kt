/*
 * A JavaType that also exposes a second JavaType as expandedType.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface AbbreviatedType : JavaType {
    val expandedType: JavaType
}
