/*
 * Kotlin Function1 that takes a ModuleDescriptor and returns its built-ins' primitive array type
 * for the primitive component type fixed at construction; any other argument fails the cast.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

class CacheLookupFunction implements Function1 {
    private final PrimitiveType componentType;

    public CacheLookupFunction(PrimitiveType componentType) {
        this.componentType = componentType;
    }

    @Override
    public Object invoke(Object module) {
        return ((ModuleDescriptor) module).getBuiltIns().getPrimitiveArrayKotlinType(componentType);
    }
}
