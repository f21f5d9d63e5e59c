/*
 * Function1 that ignores its module argument and returns the KotlinType given at construction on
 * every call.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

class ItemProcessor implements Function1 {
    private final KotlinType type;

    public ItemProcessor(KotlinType type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object module) {
        return type;
    }
}
