/*
 * Creates AccessibilityCacheImpl objects for dependency injection, pairing a CachedWordsDatabase
 * provider with an AccessibilityMapper provider. create() and the constructor only store the two
 * providers; get() passes them to the static newInstance, which calls each provider and hands the
 * results to the cache constructor. Since no instance is kept here, two get() calls yield two
 * distinct caches.
 */
package app.cache;

import javax.inject.Provider;

import app.mapper.AccessibilityMapper;

import dagger.internal.Factory;

import ru.brinelio.cache.db.CachedWordsDatabase;

/**
 * Factory for creating instances of AccessibilityCacheImpl with injected dependencies.
 */
public final class WordsStoreFactory implements Factory<AccessibilityCacheImpl> {
    private final Provider<CachedWordsDatabase> databaseProvider;
    private final Provider<AccessibilityMapper> accessibilityMapperProvider;

    public WordsStoreFactory(Provider<CachedWordsDatabase> databaseProvider,
                                         Provider<AccessibilityMapper> accessibilityMapperProvider) {
        this.databaseProvider = databaseProvider;
        this.accessibilityMapperProvider = accessibilityMapperProvider;
    }

    public static WordsStoreFactory create(Provider<CachedWordsDatabase> databaseProvider,
                                                       Provider<AccessibilityMapper> accessibilityMapperProvider) {
        return new WordsStoreFactory(databaseProvider, accessibilityMapperProvider);
    }

    /**
     * Both providers are read on every call, so each cache gets whatever they return at that
     * moment.
     */
    public static AccessibilityCacheImpl newInstance(Provider<CachedWordsDatabase> databaseProvider,
                                                      Provider<AccessibilityMapper> accessibilityMapperProvider) {
        // Database first, then mapper, by Java's left-to-right argument order; a throw from the
        // database provider stops the mapper lookup.
        return new AccessibilityCacheImpl(databaseProvider.get(), accessibilityMapperProvider.get());
    }

    @Override
    public AccessibilityCacheImpl get() {
        return newInstance(databaseProvider, accessibilityMapperProvider);
    }
}
