package app.cache;

import javax.inject.Provider;

import app.mapper.SmashPointsMapper;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Builds SmashPointsLoader from a context, an Gson and a SmashPointsMapper supplied by providers.
 */
public final class SyncManagerFactory implements Factory<SmashPointsLoader> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> versionProvider;
    /**
     * Supplies the SmashPointsMapper passed third to the loader.
     */
    private final Provider<SmashPointsMapper> clockProvider;

    public SyncManagerFactory(Provider<Context> contextProvider,
                              Provider<Gson> versionProvider,
                              Provider<SmashPointsMapper> clockProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.clockProvider = clockProvider;
    }

    public static SyncManagerFactory create(Provider<Context> contextProvider,
                                            Provider<Gson> versionProvider,
                                            Provider<SmashPointsMapper> clockProvider) {
        return new SyncManagerFactory(contextProvider, versionProvider, clockProvider);
    }

    /**
     * Argument order must match the SmashPointsLoader constructor: context, then Gson, then mapper.
     */
    public static SmashPointsLoader newInstance(Provider<Context> contextProvider,
                                                Provider<Gson> versionProvider,
                                                Provider<SmashPointsMapper> clockProvider) {
        return new SmashPointsLoader(contextProvider.get(), versionProvider.get(), clockProvider.get());
    }

    @Override
    public SmashPointsLoader get() {
        return newInstance(contextProvider, versionProvider, clockProvider);
    }
}
