package usecase;

import app.domain.repository.WordsRepository;
import app.executor.PostExecutionThread;
import app.words.usecase.GetNextWordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new GetNextWordUseCase over the words repository.
 */
public final class WordByIdUseCaseFactory implements Factory<GetNextWordUseCase> {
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
