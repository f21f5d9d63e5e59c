package app.cache;

import Q2.a_2;

import app.mapper.WordMapper;

import android.content.Context;

import e2.e_2;

import q2.c_2;

/**
 * Factory for creating instances of WordsRepository with injected dependencies.
 */
public final class WordsManagerFactory implements c_2<WordsRepository> {
    /**
     * The five providers are passed on in declaration order, the same order the WordsRepository
     * constructor takes them.
     */
    private final a_2<Context> contextProvider;
    private final a_2<e_2> networkProvider;
    private final a_2<WordMapper> settingsProvider;
    private final a_2<ColorSelector> localProvider;
    private final a_2<VersionProvider> remoteProvider;

    public WordsManagerFactory(a_2<Context> contextProvider,
                               a_2<e_2> networkProvider,
                               a_2<WordMapper> settingsProvider,
                               a_2<ColorSelector> localProvider,
                               a_2<VersionProvider> remoteProvider) {
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.localProvider = localProvider;
        this.remoteProvider = remoteProvider;
    }

    /**
     * Only wraps the providers; none of them is read until get() is called.
     */
    public static WordsManagerFactory create(a_2<Context> contextProvider,
                                                             a_2<e_2> networkProvider,
                                                             a_2<WordMapper> settingsProvider,
                                                             a_2<ColorSelector> localProvider,
                                                             a_2<VersionProvider> remoteProvider) {
        return new WordsManagerFactory(contextProvider, networkProvider, settingsProvider, localProvider, remoteProvider);
    }

    /**
     * Calls get() on all five providers every time, so each WordsRepository is built from
     * dependencies obtained at that moment; if one provider throws, no repository is created.
     */
    public static WordsRepository newInstance(a_2<Context> contextProvider,
                                                          a_2<e_2> networkProvider,
                                                          a_2<WordMapper> settingsProvider,
                                                          a_2<ColorSelector> localProvider,
                                                          a_2<VersionProvider> remoteProvider) {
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
