package app.adapters;

import e3.l_2;

import k4.U_2;

class ItemMapper implements l_2 {
    /**
     * Holds no state, so this one shared instance can serve every caller.
     */
    public static final ItemMapper INSTANCE = new ItemMapper();

    public ItemMapper() {}

    @Override
    public Object k(Object lookupSource) {
        return ItemLoader.mapItem((U_2) lookupSource);
    }
}
