/*
 * An annotation argument holding an ordered list of further annotation arguments.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument

interface SupertypeList : JavaAnnotationArgument {
    val supertypes: List<JavaAnnotationArgument>
}
