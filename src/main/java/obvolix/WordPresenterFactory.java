/*
 * Dagger factory in which get calls newInstance, which reads a WordRouter and a WordUseCase from
 * their providers at that moment and passes them, router first, to the WordPresenter constructor.
 */
package obvolix;

import app.game.WordRouter;
import app.obvolix.WordPresenter;
import app.words.usecase.WordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new WordPresenter, the word picker presenter.
 */
public final class WordPresenterFactory implements Factory<WordPresenter> {
  private final Provider<WordRouter> wordRouterProvider;

  private final Provider<WordUseCase> wordUseCaseProvider;

  public WordPresenterFactory(
      Provider<WordRouter> wordRouterProvider,
      Provider<WordUseCase> wordUseCaseProvider) {
    this.wordRouterProvider = wordRouterProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
  }

  /**
   * create only stores the providers; neither dependency is resolved until get is called.
   */
  public static WordPresenterFactory create(
      Provider<WordRouter> wordRouterProvider,
      Provider<WordUseCase> wordUseCaseProvider) {
    return new WordPresenterFactory(wordRouterProvider, wordUseCaseProvider);
  }

  public static WordPresenter newInstance(
      Provider<WordRouter> wordRouterProvider,
      Provider<WordUseCase> wordUseCaseProvider) {
    // Each call yields a separate presenter; this class keeps no reference to it.
    return new WordPresenter(wordRouterProvider.get(), wordUseCaseProvider.get());
  }

  @Override
  public WordPresenter get() {
    return newInstance(wordRouterProvider, wordUseCaseProvider);
  }
}
