package app.adapters;

import e3.l_2;

import k4.U_2;

import u3.H_2;

class ItemProcessor implements l_2 {
    private final U_2 database;

    public ItemProcessor(U_2 database) {
        this.database = database;
    }

    @Override
    public Object k(Object processor) {
        return ItemHandler.process(database, (H_2) processor);
    }
}
