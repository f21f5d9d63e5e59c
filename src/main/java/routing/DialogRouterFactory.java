package routing;

import dagger.internal.Factory;

import dialog.DialogRouter;

import dialogscreen.GameDialogFragment;

import javax.inject.Provider;

import ui.navigation.SettingsFragmentActions;

/**
 * Provides the DialogRouter as a new SettingsFragmentActions on the dialog fragment.
 */
public final class DialogRouterFactory implements Factory<DialogRouter> {
  private final Provider<GameDialogFragment> fragmentProvider;

  public DialogRouterFactory(Provider<GameDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static DialogRouterFactory create(Provider<GameDialogFragment> fragmentProvider) {
    return new DialogRouterFactory(fragmentProvider);
  }

  public static DialogRouter newInstance(Provider<GameDialogFragment> fragmentProvider) {
    return new SettingsFragmentActions(fragmentProvider.get());
  }

  @Override
  public DialogRouter get() {
    return newInstance(fragmentProvider);
  }
}
