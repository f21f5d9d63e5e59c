/*
 * Supplies WordLayoutUseCase through the Factory interface from four providers: the words
 * repository, the LetterLayout, the WordFontSizeManager and the post-execution thread. The
 * constructor and create store them untouched. Each get() passes them to newInstance, which reads
 * every provider once and hands the results to the use case constructor in the same order. Nothing
 * is cached between calls.
 */
package usecase;

import app.domain.repository.WordsRepository;
import app.executor.PostExecutionThread;
import app.fonts.WordFontSizeManager;
import app.letters.LetterLayout;
import app.words.usecase.WordLayoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new WordLayoutUseCase over the words repository, LetterLayout and font sizes.
 */
public final class WordLayoutUseCaseFactory implements Factory<WordLayoutUseCase> {
  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<LetterLayout> letterLayoutProvider;

  private final Provider<WordFontSizeManager> wordFontSizeManagerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Storing the providers reads none of them, so building the factory needs none of the four
   * dependencies to be ready yet.
   */
  public WordLayoutUseCaseFactory(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<LetterLayout> letterLayoutProvider,
      Provider<WordFontSizeManager> wordFontSizeManagerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.letterLayoutProvider = letterLayoutProvider;
    this.wordFontSizeManagerProvider = wordFontSizeManagerProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static WordLayoutUseCaseFactory create(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<LetterLayout> letterLayoutProvider,
      Provider<WordFontSizeManager> wordFontSizeManagerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordLayoutUseCaseFactory(
        wordsRepositoryProvider,
        letterLayoutProvider,
        wordFontSizeManagerProvider,
        postExecutionThreadProvider);
  }

  /**
   * Providers are read left to right; an exception from one leaves the later ones unread and no
   * use case built.
   */
  public static WordLayoutUseCase newInstance(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<LetterLayout> letterLayoutProvider,
      Provider<WordFontSizeManager> wordFontSizeManagerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordLayoutUseCase(
        wordsRepositoryProvider.get(),
        letterLayoutProvider.get(),
        wordFontSizeManagerProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public WordLayoutUseCase get() {
    // Forwards the stored providers in the order newInstance declares them.
    return newInstance(
        wordsRepositoryProvider,
        letterLayoutProvider,
        wordFontSizeManagerProvider,
        postExecutionThreadProvider);
  }
}
