/*
 * A class container with a Name, a JavaType and a vararg flag.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface ValueParameter : ClassContainer {
    val type: JavaType
    val name: Name
    val isVararg: Boolean
}
