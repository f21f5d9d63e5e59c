/*
 * Dagger members injector for SplashActivity. injectMembers fetches a presenter from the provider
 * on each call and hands it to injectPresenter, which assigns it through the activity's
 * setPresenter. create returns a new injector per call.
 */
package splashscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brinelio.view.splash.SplashActivity;

import splash.SplashPresenter;

/**
 * Injects the SplashPresenter into SplashActivity.
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
