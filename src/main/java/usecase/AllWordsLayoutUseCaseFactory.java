/*
 * Supplies AllWordsLayoutUseCase through the Factory interface from three providers: the words
 * repository, the LetterLayout and the post-execution thread. The constructor just keeps them, and
 * get() forwards them to newInstance. newInstance reads all three and calls the use case
 * constructor with them in that order. Each get() therefore creates a separate use case.
 */
package usecase;

import app.domain.repository.WordsRepository;
import app.executor.PostExecutionThread;
import app.letters.LetterLayout;
import app.words.usecase.AllWordsLayoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new AllWordsLayoutUseCase over the words repository and the LetterLayout.
 */
public final class AllWordsLayoutUseCaseFactory implements Factory<AllWordsLayoutUseCase> {
  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<LetterLayout> letterLayoutProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AllWordsLayoutUseCaseFactory(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<LetterLayout> letterLayoutProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.letterLayoutProvider = letterLayoutProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Same result as the constructor; no provider is read yet.
   */
  public static AllWordsLayoutUseCaseFactory create(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<LetterLayout> letterLayoutProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AllWordsLayoutUseCaseFactory(
        wordsRepositoryProvider,
        letterLayoutProvider,
        postExecutionThreadProvider);
  }

  /**
   * Each provider is read once per call, in argument order, so a failing provider stops
   * construction before the later ones are read.
   */
  public static AllWordsLayoutUseCase newInstance(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<LetterLayout> letterLayoutProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AllWordsLayoutUseCase(
        wordsRepositoryProvider.get(),
        letterLayoutProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public AllWordsLayoutUseCase get() {
    return newInstance(wordsRepositoryProvider, letterLayoutProvider, postExecutionThreadProvider);
  }
}
