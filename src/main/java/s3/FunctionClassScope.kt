/*
 * Member scope for Kotlin function-type classes in the reflection internals. Its declared
 * functions depend only on the containing class's function type kind. GivenFunctionsMemberScope is
 * given the storage manager and containing class, and asks computeDeclaredFunctions for the list
 * it serves.
 */
package s3

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor.Factory as FunctionInvokeFactory
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class FunctionClassScope (
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    /**
     * Kind FunctionTypeKind.Function yields one entry with false, FunctionTypeKind.SuspendFunction
     * one with true, any other kind none.
     */
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // containingClass is typed more generally in the base scope, so it is cast back to read
        // the kind. The constructor accepts only a FunctionClassDescriptor, so the cast holds.
        val kind = (containingClass as FunctionClassDescriptor).functionTypeKind
        if (kind == FunctionTypeKind.Function.INSTANCE) {
            return listOf<FunctionDescriptor>(FunctionInvokeFactory.create(containingClass as FunctionClassDescriptor, false))
        }
        else if (kind == FunctionTypeKind.SuspendFunction.INSTANCE) {
            return listOf<FunctionDescriptor>(FunctionInvokeFactory.create(containingClass as FunctionClassDescriptor, true))
        }
        else {
            return emptyList<FunctionDescriptor>()
        }
    }
}
