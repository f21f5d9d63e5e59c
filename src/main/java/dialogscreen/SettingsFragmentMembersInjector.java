/*
 * Fills SettingsFragment's lateinit loader and presenter through their setters. injectMembers
 * takes one Loader and then one DialogPresenter from the providers and assigns them. Each static
 * inject method performs a single assignment, so a caller can set one field on its own.
 */
package dialogscreen;

import dagger.MembersInjector;

import dialog.DialogPresenter;

import javax.inject.Provider;

import navigation.Loader;

/**
 * Injects the Loader and the DialogPresenter into SettingsFragment.
 */
public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Loader> loaderProvider;

  private final Provider<DialogPresenter> presenterProvider;

  public SettingsFragmentMembersInjector(
      Provider<Loader> loaderProvider,
      Provider<DialogPresenter> presenterProvider) {
    this.loaderProvider = loaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<Loader> loaderProvider,
      Provider<DialogPresenter> presenterProvider) {
    return new SettingsFragmentMembersInjector(loaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // If the loader provider throws, the presenter is never set.
    injectLoader(instance, loaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectLoader(SettingsFragment instance, Loader loader) {
    instance.setLoader(loader);
  }

  public static void injectPresenter(SettingsFragment instance, DialogPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
