/*
 * Turns a SplashActivity provider into a SplashRouter supplier for Dagger. create only stores the
 * provider. Every get calls newInstance, which fetches the activity anew and wraps it in a fresh
 * SplashNavigator, so no router instance is reused between calls.
 */
package routing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brinelio.view.splash.SplashActivity;

import splash.SplashRouter;

import ui.navigation.SplashNavigator;

/**
 * Provides the SplashRouter as a new SplashNavigator on the splash activity.
 */
public final class SplashRouterFactory implements Factory<SplashRouter> {
  private final Provider<SplashActivity> activityProvider;

  public SplashRouterFactory(Provider<SplashActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SplashRouterFactory create(Provider<SplashActivity> activityProvider) {
    return new SplashRouterFactory(activityProvider);
  }

  public static SplashRouter newInstance(Provider<SplashActivity> activityProvider) {
    return new SplashNavigator(activityProvider.get());
  }

  @Override
  public SplashRouter get() {
    return newInstance(activityProvider);
  }
}
