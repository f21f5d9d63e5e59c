/*
 * Describes a declared class as a JavaElement through its ClassMetadata, a ClassId kept under the
 * name packageName, and supertypes as annotation arguments. It also carries companion and inner
 * flags.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface ClassDeclaration : JavaElement {
    val classData: ClassMetadata
    val packageName: ClassId
    /**
     * Unordered JavaAnnotationArgument supertypes; ClassMetadata keeps separate supertypeTypes.
     */
    val supertypes: Collection<JavaAnnotationArgument>
    val isCompanion: Boolean
    val isInner: Boolean
}
