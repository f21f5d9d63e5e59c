package app.model

import kotlin.reflect.jvm.internal.impl.name.ClassId

interface ClassDeclaration : Descriptor {
    val classData: ClassMetadata
    val packageName: ClassId
    /**
     * Unordered ClassLike supertypes; ClassMetadata keeps separate supertypeTypes.
     */
    val supertypes: Collection<ClassLike>
    val isCompanion: Boolean
    val isInner: Boolean
}
