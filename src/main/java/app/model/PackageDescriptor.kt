package app.model

import kotlin.reflect.jvm.internal.impl.name.FqName as c_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2

interface PackageDescriptor : ClassContainer {
    val classId: c_2
    val subPackages: Collection<PackageDescriptor>
    /**
     * The filter sees each f_2 name and decides which classes come back.
     */
    fun findClasses(nameFilter: (f_2) -> Boolean): Collection<ClassMetadata>
}
