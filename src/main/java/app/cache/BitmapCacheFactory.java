package app.cache;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Factory for creating instances of BitmapCache with injected dependencies.
 */
public final class BitmapCacheFactory implements Factory<BitmapCache> {
    private final Provider<Context> contextProvider;

    public BitmapCacheFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BitmapCacheFactory create(Provider<Context> contextProvider) {
        return new BitmapCacheFactory(contextProvider);
    }

    /**
     * Reads the context provider on each call and wraps the result in a new BitmapCache.
     */
    public static BitmapCache newInstance(Provider<Context> contextProvider) {
        return new BitmapCache(contextProvider.get());
    }

    @Override
    public BitmapCache get() {
        return newInstance(contextProvider);
    }
}
