package app.model

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface PackageDescriptor : ClassContainer {
    val classId: FqName
    val subPackages: Collection<PackageDescriptor>
    /**
     * The filter sees each simple name and decides which classes come back.
     */
    fun findClasses(nameFilter: (Name) -> Boolean): Collection<ClassMetadata>
}
