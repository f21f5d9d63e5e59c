package app.cache;

import javax.inject.Provider;

import app.mapper.FinishedWordMapper;

import dagger.internal.Factory;

import ru.brinelio.cache.db.CachedWordsDatabase;

/**
 * Factory for creating instances of FinishedWordsRepository with injected dependencies.
 */
public final class WordsRepositoryFactory implements Factory<FinishedWordsRepository> {
    private final Provider<CachedWordsDatabase> databaseProvider;
    private final Provider<FinishedWordMapper> settingsProvider;

    public WordsRepositoryFactory(Provider<CachedWordsDatabase> databaseProvider,
                                Provider<FinishedWordMapper> settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
    }

    public static WordsRepositoryFactory create(Provider<CachedWordsDatabase> databaseProvider,
                                             Provider<FinishedWordMapper> settingsProvider) {
        return new WordsRepositoryFactory(databaseProvider, settingsProvider);
    }

    /**
     * Resolves both providers on every call, so each result is a new repository with freshly
     * obtained dependencies.
     */
    public static FinishedWordsRepository newInstance(Provider<CachedWordsDatabase> databaseProvider,
                                                      Provider<FinishedWordMapper> settingsProvider) {
        return new FinishedWordsRepository(databaseProvider.get(), settingsProvider.get());
    }

    @Override
    public FinishedWordsRepository get() {
        return newInstance(databaseProvider, settingsProvider);
    }
}
