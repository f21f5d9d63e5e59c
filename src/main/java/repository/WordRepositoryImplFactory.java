package repository;

import app.data.cache.AccessibilityCache;
import app.data.cache.FinishedWordsCache;
import app.data.cache.WordsCache;
import app.data.mapper.FinishedWordMapper;
import app.data.mapper.WordMapper;
import app.data.repository.WordRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new WordRepositoryImpl over the word, finished word and accessibility caches.
 */
public final class WordRepositoryImplFactory implements Factory<WordRepositoryImpl> {
  private final Provider<WordMapper> wordMapperProvider;

  private final Provider<? extends WordsCache> wordsCacheProvider;

  private final Provider<FinishedWordMapper> finishedWordMapperProvider;

  private final Provider<FinishedWordsCache> finishedWordsCacheProvider;

  private final Provider<AccessibilityCache> accessibilityCacheProvider;

  public WordRepositoryImplFactory(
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

  public static WordRepositoryImplFactory create(
      Provider<WordMapper> wordMapperProvider,
      Provider<? extends WordsCache> wordsCacheProvider,
      Provider<FinishedWordMapper> finishedWordMapperProvider,
      Provider<FinishedWordsCache> finishedWordsCacheProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    return new WordRepositoryImplFactory(
        wordMapperProvider,
        wordsCacheProvider,
        finishedWordMapperProvider,
        finishedWordsCacheProvider,
        accessibilityCacheProvider);
  }

  public static WordRepositoryImpl newInstance(
      Provider<WordMapper> wordMapperProvider,
      Provider<? extends WordsCache> wordsCacheProvider,
      Provider<FinishedWordMapper> finishedWordMapperProvider,
      Provider<FinishedWordsCache> finishedWordsCacheProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    return new WordRepositoryImpl(
        wordMapperProvider.get(),
        wordsCacheProvider.get(),
        finishedWordMapperProvider.get(),
        finishedWordsCacheProvider.get(),
        accessibilityCacheProvider.get());
  }

  @Override
  public WordRepositoryImpl get() {
    return newInstance(
        wordMapperProvider,
        wordsCacheProvider,
        finishedWordMapperProvider,
        finishedWordsCacheProvider,
        accessibilityCacheProvider);
  }
}
