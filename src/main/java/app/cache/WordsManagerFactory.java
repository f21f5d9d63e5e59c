package app.cache;

import javax.inject.Provider;

import app.mapper.WordMapper;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Factory for creating instances of WordsRepository with injected dependencies.
 */
public final class WordsManagerFactory implements Factory<WordsRepository> {
    /**
     * The five providers are passed on in declaration order, the same order the WordsRepository
     * constructor takes them.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Gson> networkProvider;
    private final Provider<WordMapper> settingsProvider;
    private final Provider<ColorSelector> localProvider;
    private final Provider<VersionProvider> remoteProvider;

    public WordsManagerFactory(Provider<Context> contextProvider,
                               Provider<Gson> networkProvider,
                               Provider<WordMapper> settingsProvider,
                               Provider<ColorSelector> localProvider,
                               Provider<VersionProvider> remoteProvider) {
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.localProvider = localProvider;
        this.remoteProvider = remoteProvider;
    }

    /**
     * Only wraps the providers; none of them is read until get() is called.
     */
    public static WordsManagerFactory create(Provider<Context> contextProvider,
                                                             Provider<Gson> networkProvider,
                                                             Provider<WordMapper> settingsProvider,
                                                             Provider<ColorSelector> localProvider,
                                                             Provider<VersionProvider> remoteProvider) {
        return new WordsManagerFactory(contextProvider, networkProvider, settingsProvider, localProvider, remoteProvider);
    }

    /**
     * Calls get() on all five providers every time, so each WordsRepository is built from
     * dependencies obtained at that moment; if one provider throws, no repository is created.
     */
    public static WordsRepository newInstance(Provider<Context> contextProvider,
                                                          Provider<Gson> networkProvider,
                                                          Provider<WordMapper> settingsProvider,
                                                          Provider<ColorSelector> localProvider,
                                                          Provider<VersionProvider> remoteProvider) {
        return new WordsRepository(contextProvider.get(),
                networkProvider.get(),
                settingsProvider.get(),
                localProvider.get(),
                remoteProvider.get());
    }

    @Override
    public WordsRepository get() {
        return newInstance(contextProvider,
                networkProvider,
                settingsProvider,
                localProvider,
                remoteProvider);
    }
}
