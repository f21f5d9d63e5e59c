package app.cache;

import Q2.a_2;

import app.mapper.FinishedWordMapper;

import q2.c_2;

import ru.brinelio.cache.db.CachedWordsDatabase;

/**
 * Factory for creating instances of FinishedWordsRepository with injected dependencies.
 */
public final class WordsRepositoryFactory implements c_2<FinishedWordsRepository> {
    private final a_2<CachedWordsDatabase> databaseProvider;
    private final a_2<FinishedWordMapper> settingsProvider;

    public WordsRepositoryFactory(a_2<CachedWordsDatabase> databaseProvider,
                                a_2<FinishedWordMapper> settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
    }

    public static WordsRepositoryFactory create(a_2<CachedWordsDatabase> databaseProvider,
                                             a_2<FinishedWordMapper> settingsProvider) {
        return new WordsRepositoryFactory(databaseProvider, settingsProvider);
    }

    /**
     * Resolves both providers on every call, so each result is a new repository with freshly
     * obtained dependencies.
     */
    public static FinishedWordsRepository newInstance(a_2<CachedWordsDatabase> databaseProvider,
                                                      a_2<FinishedWordMapper> settingsProvider) {
        return new FinishedWordsRepository(databaseProvider.get(), settingsProvider.get());
    }

    @Override
    public FinishedWordsRepository get() {
        return newInstance(databaseProvider, settingsProvider);
    }
}
