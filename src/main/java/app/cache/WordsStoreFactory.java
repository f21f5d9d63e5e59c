package app.cache;

import Q2.a_2;

import app.mapper.AccessibilityMapper;

import q2.c_2;

import ru.brinelio.cache.db.CachedWordsDatabase;

/**
 * Factory for creating instances of AccessibilityRepository with injected dependencies.
 */
public final class WordsStoreFactory implements c_2<AccessibilityRepository> {
    private final a_2<CachedWordsDatabase> databaseProvider;
    private final a_2<AccessibilityMapper> settingsProvider;

    public WordsStoreFactory(a_2<CachedWordsDatabase> databaseProvider,
                                         a_2<AccessibilityMapper> settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get() or newInstance runs.
     */
    public static WordsStoreFactory create(a_2<CachedWordsDatabase> databaseProvider,
                                                       a_2<AccessibilityMapper> settingsProvider) {
        return new WordsStoreFactory(databaseProvider, settingsProvider);
    }

    /**
     * Both providers are read on every call, so each repository gets whatever they return at that
     * moment.
     */
    public static AccessibilityRepository newInstance(a_2<CachedWordsDatabase> databaseProvider,
                                                      a_2<AccessibilityMapper> settingsProvider) {
        return new AccessibilityRepository(databaseProvider.get(), settingsProvider.get());
    }

    @Override
    public AccessibilityRepository get() {
        return newInstance(databaseProvider, settingsProvider);
    }
}
