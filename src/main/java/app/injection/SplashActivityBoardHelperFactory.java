/*
 * Supplies a BoardHelper for a SplashActivity: get() resolves the activity from its provider and
 * delegates to SplashActivityModule.provideBoardHelper. The static methods let the same path run
 * with or without a factory instance.
 */
package app.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import navigation.BoardHelper;

import ru.brinelio.view.splash.SplashActivity;

public final class SplashActivityBoardHelperFactory implements Factory<BoardHelper> {
  private final Provider<SplashActivity> activityProvider;

  public SplashActivityBoardHelperFactory(Provider<SplashActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BoardHelper get() {
    return provide(activityProvider);
  }

  public static SplashActivityBoardHelperFactory create(Provider<SplashActivity> activityProvider) {
    return new SplashActivityBoardHelperFactory(activityProvider);
  }

  public static BoardHelper provide(Provider<SplashActivity> activityProvider) {
    return provideHelper(activityProvider.get());
  }

  public static BoardHelper provideHelper(SplashActivity activity) {
    // checkNotNull turns a null helper into NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(SplashActivityModule.provideBoardHelper(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
