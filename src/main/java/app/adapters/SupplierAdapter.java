package app.adapters;

import e3.a_2;

class SupplierAdapter implements a_2 {
    private final ItemLoader source;

    public SupplierAdapter(ItemLoader source) {
        this.source = source;
    }

    @Override
    public Object b() {
        return ItemLoader.load(source);
    }
}
