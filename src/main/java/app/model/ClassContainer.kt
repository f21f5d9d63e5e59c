/*
 * Holds ClassDeclaration values and looks one up by FqName, with a nullable result.
 */
package app.model

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface ClassContainer : JavaElement {
    val classes: Collection<ClassDeclaration>
    val isOpen: Boolean
    fun findClass(classId: FqName): ClassDeclaration?
}
