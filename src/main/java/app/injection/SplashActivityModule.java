/*
 * Static bindings only; the private constructor blocks instances, and each provideBoardHelper call
 * builds a new BoardHelper.
 */
package app.injection;

import navigation.BoardHelper;

import ru.brinelio.view.splash.SplashActivity;

/**
 * SplashActivity bindings: its BoardHelper.
 */
public final class SplashActivityModule {
  private SplashActivityModule() {}

  public static BoardHelper provideBoardHelper(SplashActivity activity) {
    return new BoardHelper(activity);
  }
}
