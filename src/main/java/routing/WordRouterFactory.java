/*
 * Supplies WordRouter instances to Dagger from an ObvoLixFragment provider. The factory keeps only
 * the provider. Each get runs newInstance, which asks the provider for the fragment at that moment
 * and wraps it in a new WordGameNavigator, so every call yields its own router.
 */
package routing;

import app.game.WordRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.navigation.WordGameNavigator;

import wordpickerscreen.ObvoLixFragment;

/**
 * Provides the WordRouter as a new WordGameNavigator on the word picker fragment.
 */
public final class WordRouterFactory implements Factory<WordRouter> {
  private final Provider<ObvoLixFragment> fragmentProvider;

  public WordRouterFactory(Provider<ObvoLixFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static WordRouterFactory create(Provider<ObvoLixFragment> fragmentProvider) {
    return new WordRouterFactory(fragmentProvider);
  }

  public static WordRouter newInstance(Provider<ObvoLixFragment> fragmentProvider) {
    return new WordGameNavigator(fragmentProvider.get());
  }

  @Override
  public WordRouter get() {
    return newInstance(fragmentProvider);
  }
}
