/*
 * Supplies WordsWithFinishPresenter through the Factory interface from six providers: the
 * all-words layout use case, a view mapper, the router, the scaled image use case and two integer
 * curtain resources. The constructor and create store them untouched. get() passes them to
 * newInstance, which reads each provider once, in order, and calls the presenter constructor. Each
 * get() builds a new presenter, whose dependencies are whatever the providers return at that
 * moment.
 */
package wordlist;

import app.words.WordsRouter;
import app.words.WordsWithFinishPresenter;
import app.words.usecase.AllWordsLayoutUseCase;

import dagger.internal.Factory;

import images.GetScaledImageUseCase;

import javax.inject.Provider;

import mappers.WordWithFinishedViewMapper;

/**
 * Provides a new WordsWithFinishPresenter, the words list presenter.
 */
public final class WordsWithFinishPresenterFactory implements Factory<WordsWithFinishPresenter> {
  private final Provider<AllWordsLayoutUseCase> allWordsLayoutUseCaseProvider;

  private final Provider<WordWithFinishedViewMapper> wordWithFinishedViewMapperProvider;

  private final Provider<WordsRouter> wordsRouterProvider;

  private final Provider<GetScaledImageUseCase> getScaledImageUseCaseProvider;

  /**
   * The left and right curtain resources share the type Integer, so only their position tells them
   * apart, and swapping them still compiles.
   */
  private final Provider<Integer> leftCurtainResourceProvider;

  private final Provider<Integer> rightCurtainResourceProvider;

  public WordsWithFinishPresenterFactory(
      Provider<AllWordsLayoutUseCase> allWordsLayoutUseCaseProvider,
      Provider<WordWithFinishedViewMapper> wordWithFinishedViewMapperProvider,
      Provider<WordsRouter> wordsRouterProvider,
      Provider<GetScaledImageUseCase> getScaledImageUseCaseProvider,
      Provider<Integer> leftCurtainResourceProvider,
      Provider<Integer> rightCurtainResourceProvider) {
    this.allWordsLayoutUseCaseProvider = allWordsLayoutUseCaseProvider;
    this.wordWithFinishedViewMapperProvider = wordWithFinishedViewMapperProvider;
    this.wordsRouterProvider = wordsRouterProvider;
    this.getScaledImageUseCaseProvider = getScaledImageUseCaseProvider;
    this.leftCurtainResourceProvider = leftCurtainResourceProvider;
    this.rightCurtainResourceProvider = rightCurtainResourceProvider;
  }

  /**
   * Equivalent to the constructor; no provider is read here.
   */
  public static WordsWithFinishPresenterFactory create(
      Provider<AllWordsLayoutUseCase> allWordsLayoutUseCaseProvider,
      Provider<WordWithFinishedViewMapper> wordWithFinishedViewMapperProvider,
      Provider<WordsRouter> wordsRouterProvider,
      Provider<GetScaledImageUseCase> getScaledImageUseCaseProvider,
      Provider<Integer> leftCurtainResourceProvider,
      Provider<Integer> rightCurtainResourceProvider) {
    return new WordsWithFinishPresenterFactory(
        allWordsLayoutUseCaseProvider,
        wordWithFinishedViewMapperProvider,
        wordsRouterProvider,
        getScaledImageUseCaseProvider,
        leftCurtainResourceProvider,
        rightCurtainResourceProvider);
  }

  public static WordsWithFinishPresenter newInstance(
      Provider<AllWordsLayoutUseCase> allWordsLayoutUseCaseProvider,
      Provider<WordWithFinishedViewMapper> wordWithFinishedViewMapperProvider,
      Provider<WordsRouter> wordsRouterProvider,
      Provider<GetScaledImageUseCase> getScaledImageUseCaseProvider,
      Provider<Integer> leftCurtainResourceProvider,
      Provider<Integer> rightCurtainResourceProvider) {
    // Each provider's get() runs left to right; an exception from any of them aborts construction
    // before the later providers are read.
    return new WordsWithFinishPresenter(
        allWordsLayoutUseCaseProvider.get(),
        wordWithFinishedViewMapperProvider.get(),
        wordsRouterProvider.get(),
        getScaledImageUseCaseProvider.get(),
        leftCurtainResourceProvider.get(),
        rightCurtainResourceProvider.get());
  }

  @Override
  public WordsWithFinishPresenter get() {
    // Passes the stored providers in declaration order, so the left curtain still precedes the
    // right.
    return newInstance(
        allWordsLayoutUseCaseProvider,
        wordWithFinishedViewMapperProvider,
        wordsRouterProvider,
        getScaledImageUseCaseProvider,
        leftCurtainResourceProvider,
        rightCurtainResourceProvider);
  }
}
