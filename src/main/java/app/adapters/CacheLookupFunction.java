package app.adapters;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

class CacheLookupFunction implements Function1 {
    private final PrimitiveType lookupSource;

    public CacheLookupFunction(PrimitiveType lookupSource) {
        this.lookupSource = lookupSource;
    }

    @Override
    public Object invoke(Object lookupProcessor) {
        return ((ModuleDescriptor) lookupProcessor).getBuiltIns().getPrimitiveArrayKotlinType(lookupSource);
    }
}
