/*
 * Adapts a SettingsFragment provider into a DialogRouter supplier for Dagger. create only wraps
 * the provider. Each get goes through newInstance, which reads the provider again and builds a new
 * SettingsFragmentActions, so nothing is cached and repeated calls return distinct routers.
 */
package routing;

import dagger.internal.Factory;

import dialog.DialogRouter;

import dialogscreen.SettingsFragment;

import javax.inject.Provider;

import ui.navigation.SettingsFragmentActions;

/**
 * Provides the DialogRouter as a new SettingsFragmentActions on the dialog fragment.
 */
public final class DialogRouterFactory implements Factory<DialogRouter> {
  private final Provider<SettingsFragment> fragmentProvider;

  public DialogRouterFactory(Provider<SettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static DialogRouterFactory create(Provider<SettingsFragment> fragmentProvider) {
    return new DialogRouterFactory(fragmentProvider);
  }

  public static DialogRouter newInstance(Provider<SettingsFragment> fragmentProvider) {
    return new SettingsFragmentActions(fragmentProvider.get());
  }

  @Override
  public DialogRouter get() {
    return newInstance(fragmentProvider);
  }
}
