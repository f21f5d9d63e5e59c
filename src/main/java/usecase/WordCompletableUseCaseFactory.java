package usecase;

import app.domain.repository.WordsRepository;
import app.executor.PostExecutionThread;
import app.words.usecase.WordCompletableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new WordCompletableUseCase over the words repository.
 */
public final class WordCompletableUseCaseFactory implements Factory<WordCompletableUseCase> {
  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WordCompletableUseCaseFactory(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static WordCompletableUseCaseFactory create(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordCompletableUseCaseFactory(wordsRepositoryProvider, postExecutionThreadProvider);
  }

  public static WordCompletableUseCase newInstance(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordCompletableUseCase(
        wordsRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public WordCompletableUseCase get() {
    return newInstance(wordsRepositoryProvider, postExecutionThreadProvider);
  }
}
