package repository;

import app.data.cache.AccessibilityCache;
import app.data.cache.FinishedWordRepository;
import app.data.cache.WordRepository;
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

  private final Provider<? extends WordRepository> wordRepositoryProvider;

  private final Provider<FinishedWordMapper> finishedWordMapperProvider;

  private final Provider<FinishedWordRepository> finishedWordRepositoryProvider;

  private final Provider<AccessibilityCache> accessibilityCacheProvider;

  public WordRepositoryImplFactory(
      Provider<WordMapper> wordMapperProvider,
      Provider<? extends WordRepository> wordRepositoryProvider,
      Provider<FinishedWordMapper> finishedWordMapperProvider,
      Provider<FinishedWordRepository> finishedWordRepositoryProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    this.wordMapperProvider = wordMapperProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.finishedWordMapperProvider = finishedWordMapperProvider;
    this.finishedWordRepositoryProvider = finishedWordRepositoryProvider;
    this.accessibilityCacheProvider = accessibilityCacheProvider;
  }

  public static WordRepositoryImplFactory create(
      Provider<WordMapper> wordMapperProvider,
      Provider<? extends WordRepository> wordRepositoryProvider,
      Provider<FinishedWordMapper> finishedWordMapperProvider,
      Provider<FinishedWordRepository> finishedWordRepositoryProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    return new WordRepositoryImplFactory(
        wordMapperProvider,
        wordRepositoryProvider,
        finishedWordMapperProvider,
        finishedWordRepositoryProvider,
        accessibilityCacheProvider);
  }

  public static WordRepositoryImpl newInstance(
      Provider<WordMapper> wordMapperProvider,
      Provider<? extends WordRepository> wordRepositoryProvider,
      Provider<FinishedWordMapper> finishedWordMapperProvider,
      Provider<FinishedWordRepository> finishedWordRepositoryProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    return new WordRepositoryImpl(
        wordMapperProvider.get(),
        wordRepositoryProvider.get(),
        finishedWordMapperProvider.get(),
        finishedWordRepositoryProvider.get(),
        accessibilityCacheProvider.get());
  }

  @Override
  public WordRepositoryImpl get() {
    return newInstance(
        wordMapperProvider,
        wordRepositoryProvider,
        finishedWordMapperProvider,
        finishedWordRepositoryProvider,
        accessibilityCacheProvider);
  }
}
