/*
 * Function0 that returns the stored IntegerLiteralTypeConstructor's getSupertypes() result each
 * time it is invoked, deferring that call until the function runs.
 */
package app.adapters;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor;

class SupplierAdapter implements Function0 {
    private final IntegerLiteralTypeConstructor source;

    public SupplierAdapter(IntegerLiteralTypeConstructor source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return source.getSupertypes();
    }
}
