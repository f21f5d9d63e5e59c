/*
 * Stateless Function1 that casts its argument to KotlinType and returns its toString() text, so
 * INSTANCE can be shared.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

class ItemMapper implements Function1 {
    public static final ItemMapper INSTANCE = new ItemMapper();

    public ItemMapper() {}

    @Override
    public Object invoke(Object type) {
        return ((KotlinType) type).toString();
    }
}
