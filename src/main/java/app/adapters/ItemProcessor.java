package app.adapters;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

class ItemProcessor implements Function1 {
    private final KotlinType database;

    public ItemProcessor(KotlinType database) {
        this.database = database;
    }

    @Override
    public Object invoke(Object processor) {
        return database;
    }
}
