package usecase;

import app.domain.repository.WordsRepository;
import app.executor.PostExecutionThread;
import app.words.usecase.WordByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new WordByIdUseCase over the words repository.
 */
public final class WordByIdUseCaseFactory implements Factory<WordByIdUseCase> {
  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WordByIdUseCaseFactory(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static WordByIdUseCaseFactory create(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordByIdUseCaseFactory(wordsRepositoryProvider, postExecutionThreadProvider);
  }

  public static WordByIdUseCase newInstance(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordByIdUseCase(wordsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public WordByIdUseCase get() {
    return newInstance(wordsRepositoryProvider, postExecutionThreadProvider);
  }
}
