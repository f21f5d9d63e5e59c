/*
 * Supplies SetWordFinishedUseCase through the Factory interface. Its constructor and create only
 * store the words repository and post-execution thread providers. get() delegates to newInstance,
 * which reads both and constructs the use case, so each get() call returns a newly built use case.
 */
package usecase;

import app.domain.repository.WordsRepository;
import app.executor.PostExecutionThread;
import app.words.usecase.SetWordFinishedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new SetWordFinishedUseCase over the words repository.
 */
public final class SetWordFinishedUseCaseFactory implements Factory<SetWordFinishedUseCase> {
  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetWordFinishedUseCaseFactory(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static SetWordFinishedUseCaseFactory create(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetWordFinishedUseCaseFactory(wordsRepositoryProvider, postExecutionThreadProvider);
  }

  /**
   * The repository is read before the post-execution thread, matching the use case constructor's
   * order; if the first provider throws, the second is never read.
   */
  public static SetWordFinishedUseCase newInstance(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetWordFinishedUseCase(
        wordsRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public SetWordFinishedUseCase get() {
    return newInstance(wordsRepositoryProvider, postExecutionThreadProvider);
  }
}
