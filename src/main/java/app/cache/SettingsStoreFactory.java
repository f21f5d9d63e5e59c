package app.cache;

import javax.inject.Provider;

import app.mapper.SoundSettingsMapper;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Factory for creating instances of SoundSettingsRepository with injected dependencies.
 */
public final class SettingsStoreFactory implements Factory<SoundSettingsRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<SoundSettingsMapper> settingsProvider;

    public SettingsStoreFactory(Provider<Context> contextProvider,
                              Provider<SoundSettingsMapper> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Only wraps the providers; no dependency is resolved until get() runs.
     */
    public static SettingsStoreFactory create(Provider<Context> contextProvider,
                                           Provider<SoundSettingsMapper> settingsProvider) {
        return new SettingsStoreFactory(contextProvider, settingsProvider);
    }

    /**
     * Calls get() on both providers each time, so every repository is built from whatever the
     * providers supply now.
     */
    public static SoundSettingsRepository newInstance(Provider<Context> contextProvider,
                                                      Provider<SoundSettingsMapper> settingsProvider) {
        return new SoundSettingsRepository(contextProvider.get(), settingsProvider.get());
    }

    @Override
    public SoundSettingsRepository get() {
        return newInstance(contextProvider, settingsProvider);
    }
}
