/*
 * A JavaType with a name string, an optional fqName string, type arguments, an optional classifier
 * and a nullability flag.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface ClassType : JavaType {
    val typeName: String
    val fqName: String?
    val arguments: List<JavaType>
    val classifier: JavaClassifier?
    val isNullable: Boolean
}
