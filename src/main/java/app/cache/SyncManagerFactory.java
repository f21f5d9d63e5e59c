/*
 * Wires a SmashPointsLoader for dependency injection. Three providers are stored at construction,
 * and each get() passes them to the static newInstance, which resolves all three and calls the
 * loader constructor. The factory keeps no loader, so repeated get() calls build separate loaders,
 * each from whatever the providers return at that moment.
 */
package app.cache;

import javax.inject.Provider;

import app.mapper.SmashPointsMapper;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Builds SmashPointsLoader from a context, a Gson and a SmashPointsMapper supplied by providers.
 */
public final class SyncManagerFactory implements Factory<SmashPointsLoader> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SmashPointsMapper> smashPointsMapperProvider;

    public SyncManagerFactory(Provider<Context> contextProvider,
                              Provider<Gson> gsonProvider,
                              Provider<SmashPointsMapper> smashPointsMapperProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.smashPointsMapperProvider = smashPointsMapperProvider;
    }

    /**
     * Static shorthand for the constructor; it calls no provider, so provider failures surface
     * only on get() or newInstance.
     */
    public static SyncManagerFactory create(Provider<Context> contextProvider,
                                            Provider<Gson> gsonProvider,
                                            Provider<SmashPointsMapper> smashPointsMapperProvider) {
        return new SyncManagerFactory(contextProvider, gsonProvider, smashPointsMapperProvider);
    }

    /**
     * Argument order must match the SmashPointsLoader constructor: context, then Gson, then mapper.
     */
    public static SmashPointsLoader newInstance(Provider<Context> contextProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<SmashPointsMapper> smashPointsMapperProvider) {
        // Providers are resolved left to right, so if the Gson provider throws, the mapper
        // provider is never called and no loader is made.
        return new SmashPointsLoader(contextProvider.get(), gsonProvider.get(), smashPointsMapperProvider.get());
    }

    @Override
    public SmashPointsLoader get() {
        return newInstance(contextProvider, gsonProvider, smashPointsMapperProvider);
    }
}
