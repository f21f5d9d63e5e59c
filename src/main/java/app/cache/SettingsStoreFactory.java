package app.cache;

import Q2.a_2;

import app.mapper.SoundSettingsMapper;

import android.content.Context;

import q2.c_2;

/**
 * Factory for creating instances of SoundSettingsRepository with injected dependencies.
 */
public final class SettingsStoreFactory implements c_2<SoundSettingsRepository> {
    private final a_2<Context> contextProvider;
    private final a_2<SoundSettingsMapper> settingsProvider;

    public SettingsStoreFactory(a_2<Context> contextProvider,
                              a_2<SoundSettingsMapper> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Only wraps the providers; no dependency is resolved until get() runs.
     */
    public static SettingsStoreFactory create(a_2<Context> contextProvider,
                                           a_2<SoundSettingsMapper> settingsProvider) {
        return new SettingsStoreFactory(contextProvider, settingsProvider);
    }

    /**
     * Calls get() on both providers each time, so every repository is built from whatever the
     * providers supply now.
     */
    public static SoundSettingsRepository newInstance(a_2<Context> contextProvider,
                                                      a_2<SoundSettingsMapper> settingsProvider) {
        return new SoundSettingsRepository(contextProvider.get(), settingsProvider.get());
    }

    @Override
    public SoundSettingsRepository get() {
        return newInstance(contextProvider, settingsProvider);
    }
}
