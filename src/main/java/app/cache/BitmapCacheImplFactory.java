package app.cache;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Factory for creating instances of BitmapCacheImpl with injected dependencies.
 */
public final class BitmapCacheImplFactory implements Factory<BitmapCacheImpl> {
    private final Provider<Context> contextProvider;

    public BitmapCacheImplFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BitmapCacheImplFactory create(Provider<Context> contextProvider) {
        return new BitmapCacheImplFactory(contextProvider);
    }

    /**
     * Reads the context provider on each call and wraps the result in a new BitmapCacheImpl.
     */
    public static BitmapCacheImpl newInstance(Provider<Context> contextProvider) {
        return new BitmapCacheImpl(contextProvider.get());
    }

    @Override
    public BitmapCacheImpl get() {
        return newInstance(contextProvider);
    }
}
