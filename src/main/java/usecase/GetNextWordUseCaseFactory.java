/*
 * Supplies GetNextWordUseCase through the Factory interface. The repository and post-execution
 * thread providers are stored as passed in, and get() builds a use case through newInstance from
 * their current values. No result is cached, so each get() yields its own use case.
 */
package usecase;

import app.domain.repository.WordsRepository;
import app.executor.PostExecutionThread;
import app.words.usecase.GetNextWordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new GetNextWordUseCase over the words repository.
 */
public final class GetNextWordUseCaseFactory implements Factory<GetNextWordUseCase> {
  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNextWordUseCaseFactory(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetNextWordUseCaseFactory create(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNextWordUseCaseFactory(wordsRepositoryProvider, postExecutionThreadProvider);
  }

  /**
   * Callers holding providers can build one use case here without creating a factory; both
   * providers are read during the call.
   */
  public static GetNextWordUseCase newInstance(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNextWordUseCase(wordsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public GetNextWordUseCase get() {
    return newInstance(wordsRepositoryProvider, postExecutionThreadProvider);
  }
}
