/*
 * Supplies WordsCacheImpl objects to the injection graph. Providers for the context, Gson, word
 * mapper, color selector and words source are held as fields; get() forwards them to the static
 * newInstance, which resolves each and builds the cache. The factory stores no cache, so any
 * sharing of dependencies between caches depends only on what the providers themselves return.
 */
package app.cache;

import javax.inject.Provider;

import app.mapper.WordMapper;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Factory for creating instances of WordsCacheImpl with injected dependencies.
 */
public final class WordsManagerFactory implements Factory<WordsCacheImpl> {
    /**
     * The five providers are passed on in declaration order, the same order the WordsCacheImpl
     * constructor takes them.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<WordMapper> wordMapperProvider;
    private final Provider<ColorSelector> colorSelectorProvider;
    private final Provider<WordsSource> wordsSourceProvider;

    /**
     * Stores the providers without calling any of them, so building the factory creates no
     * dependency.
     */
    public WordsManagerFactory(Provider<Context> contextProvider,
                               Provider<Gson> gsonProvider,
                               Provider<WordMapper> wordMapperProvider,
                               Provider<ColorSelector> colorSelectorProvider,
                               Provider<WordsSource> wordsSourceProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.wordMapperProvider = wordMapperProvider;
        this.colorSelectorProvider = colorSelectorProvider;
        this.wordsSourceProvider = wordsSourceProvider;
    }

    /**
     * Static shorthand for the constructor taking the providers in the same order; like it, it
     * calls none of them.
     */
    public static WordsManagerFactory create(Provider<Context> contextProvider,
                                                             Provider<Gson> gsonProvider,
                                                             Provider<WordMapper> wordMapperProvider,
                                                             Provider<ColorSelector> colorSelectorProvider,
                                                             Provider<WordsSource> wordsSourceProvider) {
        return new WordsManagerFactory(contextProvider, gsonProvider, wordMapperProvider, colorSelectorProvider, wordsSourceProvider);
    }

    /**
     * Calls get() on all five providers every time, so each WordsCacheImpl is built from
     * dependencies obtained at that moment; if one provider throws, no cache is created.
     */
    public static WordsCacheImpl newInstance(Provider<Context> contextProvider,
                                                          Provider<Gson> gsonProvider,
                                                          Provider<WordMapper> wordMapperProvider,
                                                          Provider<ColorSelector> colorSelectorProvider,
                                                          Provider<WordsSource> wordsSourceProvider) {
        // Providers are called in argument order: context, Gson, word mapper, color selector,
        // words source. If, for example, the color selector provider throws, the first three have
        // already been called and the words source provider is not.
        return new WordsCacheImpl(contextProvider.get(),
                gsonProvider.get(),
                wordMapperProvider.get(),
                colorSelectorProvider.get(),
                wordsSourceProvider.get());
    }

    @Override
    public WordsCacheImpl get() {
        // Delegates to newInstance with the stored providers, so the instance path and the static
        // path build the cache the same way.
        return newInstance(contextProvider,
                gsonProvider,
                wordMapperProvider,
                colorSelectorProvider,
                wordsSourceProvider);
    }
}
