/*
 * Builds SoundSettingsCacheImpl objects for the injection graph. The factory holds a context
 * provider and a mapper provider, and get() passes them to the static newInstance, which resolves
 * each one and hands the results to the cache constructor. No built cache is kept here, so every
 * get() yields a separate instance.
 */
package app.cache;

import javax.inject.Provider;

import app.mapper.SoundSettingsMapper;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Factory for creating instances of SoundSettingsCacheImpl with injected dependencies.
 */
public final class SettingsStoreFactory implements Factory<SoundSettingsCacheImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<SoundSettingsMapper> soundSettingsMapperProvider;

    public SettingsStoreFactory(Provider<Context> contextProvider,
                              Provider<SoundSettingsMapper> soundSettingsMapperProvider) {
        this.contextProvider = contextProvider;
        this.soundSettingsMapperProvider = soundSettingsMapperProvider;
    }

    /**
     * Only wraps the two providers and calls neither, so a failing provider shows up only when
     * get() or newInstance runs.
     */
    public static SettingsStoreFactory create(Provider<Context> contextProvider,
                                           Provider<SoundSettingsMapper> soundSettingsMapperProvider) {
        return new SettingsStoreFactory(contextProvider, soundSettingsMapperProvider);
    }

    /**
     * Calls get() on both providers each time, so every cache is built from whatever the
     * providers supply now.
     */
    public static SoundSettingsCacheImpl newInstance(Provider<Context> contextProvider,
                                                      Provider<SoundSettingsMapper> soundSettingsMapperProvider) {
        // Java evaluates arguments left to right, so the context provider is asked first; if it
        // throws, the mapper provider is never called.
        return new SoundSettingsCacheImpl(contextProvider.get(), soundSettingsMapperProvider.get());
    }

    @Override
    public SoundSettingsCacheImpl get() {
        return newInstance(contextProvider, soundSettingsMapperProvider);
    }
}
