package s3

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor as b_2
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor.Factory as FunctionInvokeFactory
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as z_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as n_2

class d_2 (
    storageManager: n_2,
    containingClass: b_2
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    /**
     * Kind f_2.a_2.e yields one entry with false, f_2.d_2.e one with true, any other kind none.
     */
    override fun computeDeclaredFunctions(): List<z_2> {
        val fbContainingClass = containingClass
        val fbContaining = fbContainingClass as b_2
        val kind = fbContaining.functionTypeKind
        if (kind == FunctionTypeKind.Function.INSTANCE) {
            return listOf<z_2>(FunctionInvokeFactory.create(containingClass as b_2, false))
        }
        else if (kind == FunctionTypeKind.SuspendFunction.INSTANCE) {
            return listOf<z_2>(FunctionInvokeFactory.create(containingClass as b_2, true))
        }
        else {
            return emptyList<z_2>()
        }
    }
}
