package modules;

import dagger.android.AndroidInjector;

import ru.brinelio.view.splash.SplashActivity;

/**
 * Injector for SplashActivity. Its Builder takes the activity as the seed.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
}
