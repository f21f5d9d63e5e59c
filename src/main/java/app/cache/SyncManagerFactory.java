package app.cache;

import Q2.a_2;

import app.mapper.SmashPointsMapper;

import android.content.Context;

import e2.e_2;

import q2.c_2;

/**
 * Builds SmashPointsLoader from a context, an e_2 and a SmashPointsMapper supplied by providers.
 */
public final class SyncManagerFactory implements c_2<SmashPointsLoader> {
    private final a_2<Context> contextProvider;
    private final a_2<e_2> versionProvider;
    /**
     * Supplies the SmashPointsMapper passed third to the loader.
     */
    private final a_2<SmashPointsMapper> clockProvider;

    public SyncManagerFactory(a_2<Context> contextProvider,
                              a_2<e_2> versionProvider,
                              a_2<SmashPointsMapper> clockProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.clockProvider = clockProvider;
    }

    public static SyncManagerFactory create(a_2<Context> contextProvider,
                                            a_2<e_2> versionProvider,
                                            a_2<SmashPointsMapper> clockProvider) {
        return new SyncManagerFactory(contextProvider, versionProvider, clockProvider);
    }

    /**
     * Argument order must match the SmashPointsLoader constructor: context, then e_2, then mapper.
     */
    public static SmashPointsLoader newInstance(a_2<Context> contextProvider,
                                                a_2<e_2> versionProvider,
                                                a_2<SmashPointsMapper> clockProvider) {
        return new SmashPointsLoader(contextProvider.get(), versionProvider.get(), clockProvider.get());
    }

    @Override
    public SmashPointsLoader get() {
        return newInstance(contextProvider, versionProvider, clockProvider);
    }
}
