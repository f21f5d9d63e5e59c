/*
 * Produces FinishedWordsCacheImpl objects for the injection graph from a CachedWordsDatabase
 * provider and a FinishedWordMapper provider. create() and the constructor only store the
 * providers; get() forwards them to the static newInstance, which resolves both and calls the
 * cache constructor. Nothing is kept between calls, so whether two caches share a database depends
 * on the database provider.
 */
package app.cache;

import javax.inject.Provider;

import app.mapper.FinishedWordMapper;

import dagger.internal.Factory;

import ru.brinelio.cache.db.CachedWordsDatabase;

/**
 * Factory for creating instances of FinishedWordsCacheImpl with injected dependencies.
 */
public final class WordsRepositoryFactory implements Factory<FinishedWordsCacheImpl> {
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
     * Resolves both providers on every call, so each result is a new cache with freshly
     * obtained dependencies.
     */
    public static FinishedWordsCacheImpl newInstance(Provider<CachedWordsDatabase> databaseProvider,
                                                      Provider<FinishedWordMapper> finishedWordMapperProvider) {
        // The database provider is called before the mapper provider; if it throws, the mapper is
        // never requested and no cache is made.
        return new FinishedWordsCacheImpl(databaseProvider.get(), finishedWordMapperProvider.get());
    }

    @Override
    public FinishedWordsCacheImpl get() {
        return newInstance(databaseProvider, finishedWordMapperProvider);
    }
}
