/*
 * A declaration container with type parameters, value parameters, a return value typed as an
 * annotation argument, an optional receiver type and a suspend flag.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface MethodDescriptor : DeclarationContainer, TypeParameterOwner {
    val returnType: JavaAnnotationArgument
    val valueParameters: List<ValueParameter>
    val receiverType: JavaType?
    val isSuspend: Boolean
}
