package app.model

import kotlin.reflect.jvm.internal.impl.name.ClassId as b_2

interface ClassDeclaration : Descriptor {
    val classData: ClassMetadata
    val packageName: b_2
    /**
     * Unordered ClassLike supertypes; ClassMetadata keeps separate supertypeTypes.
     */
    val supertypes: Collection<ClassLike>
    val isCompanion: Boolean
    val isInner: Boolean
}
