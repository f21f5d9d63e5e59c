/*
 * Supplies WordUseCase through the Factory interface. The words repository and post-execution
 * thread providers are kept as given, and each get() asks newInstance to read both and build a
 * fresh use case, so no two get() calls share one.
 */
package usecase;

import app.domain.repository.WordsRepository;
import app.executor.PostExecutionThread;
import app.words.usecase.WordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new WordUseCase over the words repository.
 */
public final class WordUseCaseFactory implements Factory<WordUseCase> {
  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; none is read until a use case is built.
   */
  public WordUseCaseFactory(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static WordUseCaseFactory create(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordUseCaseFactory(wordsRepositoryProvider, postExecutionThreadProvider);
  }

  public static WordUseCase newInstance(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Both values come from the providers at this call, the repository first.
    return new WordUseCase(wordsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public WordUseCase get() {
    return newInstance(wordsRepositoryProvider, postExecutionThreadProvider);
  }
}
