/*
 * Dagger factory that assembles a WordsRepositoryImpl from five inputs: a WordMapper, a
 * WordsCache, a FinishedWordMapper, a FinishedWordsCache and an AccessibilityCache. get delegates
 * to newInstance, which reads every provider once per call and passes the results to the
 * constructor in exactly that order. Only the providers are stored, so each get returns a new
 * repository built from whatever the providers return at that moment.
 */
package repository;

import app.data.cache.AccessibilityCache;
import app.data.cache.FinishedWordsCache;
import app.data.cache.WordsCache;
import app.data.mapper.FinishedWordMapper;
import app.data.mapper.WordMapper;
import app.data.repository.WordsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new WordsRepositoryImpl over the word, finished word and accessibility caches.
 */
public final class WordsRepositoryImplFactory implements Factory<WordsRepositoryImpl> {
  private final Provider<WordMapper> wordMapperProvider;

  /**
   * The wildcard type lets a provider of any WordsCache subtype be passed in; its result is used
   * as a WordsCache.
   */
  private final Provider<? extends WordsCache> wordsCacheProvider;

  private final Provider<FinishedWordMapper> finishedWordMapperProvider;

  private final Provider<FinishedWordsCache> finishedWordsCacheProvider;

  private final Provider<AccessibilityCache> accessibilityCacheProvider;

  public WordsRepositoryImplFactory(
      Provider<WordMapper> wordMapperProvider,
      Provider<? extends WordsCache> wordsCacheProvider,
      Provider<FinishedWordMapper> finishedWordMapperProvider,
      Provider<FinishedWordsCache> finishedWordsCacheProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    this.wordMapperProvider = wordMapperProvider;
    this.wordsCacheProvider = wordsCacheProvider;
    this.finishedWordMapperProvider = finishedWordMapperProvider;
    this.finishedWordsCacheProvider = finishedWordsCacheProvider;
    this.accessibilityCacheProvider = accessibilityCacheProvider;
  }

  /**
   * create only keeps the five providers; none of them is resolved here.
   */
  public static WordsRepositoryImplFactory create(
      Provider<WordMapper> wordMapperProvider,
      Provider<? extends WordsCache> wordsCacheProvider,
      Provider<FinishedWordMapper> finishedWordMapperProvider,
      Provider<FinishedWordsCache> finishedWordsCacheProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    return new WordsRepositoryImplFactory(
        wordMapperProvider,
        wordsCacheProvider,
        finishedWordMapperProvider,
        finishedWordsCacheProvider,
        accessibilityCacheProvider);
  }

  public static WordsRepositoryImpl newInstance(
      Provider<WordMapper> wordMapperProvider,
      Provider<? extends WordsCache> wordsCacheProvider,
      Provider<FinishedWordMapper> finishedWordMapperProvider,
      Provider<FinishedWordsCache> finishedWordsCacheProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    // Mappers and caches alternate in the constructor: word mapper, words cache, finished-word
    // mapper, finished-words cache, then accessibility cache. Providers are read in this order,
    // and an exception from any of them aborts construction.
    return new WordsRepositoryImpl(
        wordMapperProvider.get(),
        wordsCacheProvider.get(),
        finishedWordMapperProvider.get(),
        finishedWordsCacheProvider.get(),
        accessibilityCacheProvider.get());
  }

  @Override
  public WordsRepositoryImpl get() {
    return newInstance(
        wordMapperProvider,
        wordsCacheProvider,
        finishedWordMapperProvider,
        finishedWordsCacheProvider,
        accessibilityCacheProvider);
  }
}
