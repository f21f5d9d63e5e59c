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
    private final Provider<FinishedWordMapper> finishedWordMapperProvider;

    public WordsRepositoryFactory(Provider<CachedWordsDatabase> databaseProvider,
                                Provider<FinishedWordMapper> finishedWordMapperProvider) {
        this.databaseProvider = databaseProvider;
        this.finishedWordMapperProvider = finishedWordMapperProvider;
    }

    public static WordsRepositoryFactory create(Provider<CachedWordsDatabase> databaseProvider,
                                             Provider<FinishedWordMapper> finishedWordMapperProvider) {
        return new WordsRepositoryFactory(databaseProvider, finishedWordMapperProvider);
    }

    /**
     * Resolves both providers on every call, so each result is a new repository with freshly
     * obtained dependencies.
     */
    public static FinishedWordsRepository newInstance(Provider<CachedWordsDatabase> databaseProvider,
                                                      Provider<FinishedWordMapper> finishedWordMapperProvider) {
        return new FinishedWordsRepository(databaseProvider.get(), finishedWordMapperProvider.get());
    }

    @Override
    public FinishedWordsRepository get() {
        return newInstance(databaseProvider, finishedWordMapperProvider);
    }
}
