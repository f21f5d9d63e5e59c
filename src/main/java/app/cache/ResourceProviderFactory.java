package app.cache;

import Q2.a_2;

import android.content.Context;

import q2.c_2;

/**
 * Factory for creating instances of BitmapCache with injected dependencies.
 */
public final class ResourceProviderFactory implements c_2<BitmapCache> {
    private final a_2<Context> contextProvider;

    public ResourceProviderFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceProviderFactory create(a_2<Context> contextProvider) {
        return new ResourceProviderFactory(contextProvider);
    }

    /**
     * Reads the context provider on each call and wraps the result in a new BitmapCache.
     */
    public static BitmapCache newInstance(a_2<Context> contextProvider) {
        return new BitmapCache(contextProvider.get());
    }

    @Override
    public BitmapCache get() {
        return newInstance(contextProvider);
    }
}
