package app.model

import kotlin.reflect.jvm.internal.impl.name.FqName as c_2

interface ClassContainer : Descriptor {
    val classes: Collection<ClassDeclaration>
    val isOpen: Boolean
    /**
     * Nullable result; callers must handle a class that is not found.
     */
    fun findClass(classId: c_2): ClassDeclaration?
}
