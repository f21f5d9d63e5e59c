package dialogscreen;

import dagger.MembersInjector;

import dialog.DialogPresenter;

import javax.inject.Provider;

import navigation.Loader;

/**
 * Injects the Loader and the DialogPresenter into GameDialogFragment.
 */
public final class GameDialogFragmentMembersInjector implements MembersInjector<GameDialogFragment> {
  private final Provider<Loader> loaderProvider;

  private final Provider<DialogPresenter> presenterProvider;

  public GameDialogFragmentMembersInjector(
      Provider<Loader> loaderProvider,
      Provider<DialogPresenter> presenterProvider) {
    this.loaderProvider = loaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameDialogFragment> create(
      Provider<Loader> loaderProvider,
      Provider<DialogPresenter> presenterProvider) {
    return new GameDialogFragmentMembersInjector(loaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GameDialogFragment instance) {
    injectLoader(instance, loaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectLoader(GameDialogFragment instance, Loader loader) {
    instance.setLoader(loader);
  }

  public static void injectPresenter(GameDialogFragment instance, DialogPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
