/*
 * A declaration container with a JavaType plus var and lateinit flags.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface PropertyDescriptor : DeclarationContainer {
    val type: JavaType
    val isVar: Boolean
    val isLateinit: Boolean
}
