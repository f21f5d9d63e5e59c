/*
 * Supplies WordsRouter instances to Dagger from a GameFragment provider. create just wraps the
 * provider. Each get delegates to newInstance, which reads the fragment from the provider right
 * then and builds a new WordsListNavigator around it, so no router is shared between calls.
 */
package routing;

import app.words.WordsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.navigation.WordsListNavigator;

import wordgame.ui.GameFragment;

/**
 * Provides the WordsRouter as a new WordsListNavigator on the words list fragment.
 */
public final class WordsRouterFactory implements Factory<WordsRouter> {
  private final Provider<GameFragment> fragmentProvider;

  public WordsRouterFactory(Provider<GameFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static WordsRouterFactory create(Provider<GameFragment> fragmentProvider) {
    return new WordsRouterFactory(fragmentProvider);
  }

  public static WordsRouter newInstance(Provider<GameFragment> fragmentProvider) {
    return new WordsListNavigator(fragmentProvider.get());
  }

  @Override
  public WordsRouter get() {
    return newInstance(fragmentProvider);
  }
}
