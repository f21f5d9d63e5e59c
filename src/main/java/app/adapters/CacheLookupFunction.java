package app.adapters;

import e3.l_2;

import r3.m_2;

import u3.H_2;

class CacheLookupFunction implements l_2 {
    private final m_2 lookupSource;

    public CacheLookupFunction(m_2 lookupSource) {
        this.lookupSource = lookupSource;
    }

    @Override
    public Object k(Object lookupProcessor) {
        return CacheLookup.lookup(lookupSource, (H_2) lookupProcessor);
    }
}
