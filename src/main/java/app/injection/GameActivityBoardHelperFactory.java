/*
 * Supplies a BoardHelper for a GameActivity: get() resolves the activity from its provider and
 * delegates to GameActivityModule.provideBoardHelper. The static methods let the same path run
 * with or without a factory instance.
 */
package app.injection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import navigation.BoardHelper;

import ru.brinelio.view.game.GameActivity;

public final class GameActivityBoardHelperFactory implements Factory<BoardHelper> {
  private final Provider<GameActivity> activityProvider;

  public GameActivityBoardHelperFactory(Provider<GameActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BoardHelper get() {
    return provide(activityProvider);
  }

  public static GameActivityBoardHelperFactory create(Provider<GameActivity> activityProvider) {
    return new GameActivityBoardHelperFactory(activityProvider);
  }

  public static BoardHelper provide(Provider<GameActivity> activityProvider) {
    return provideHelper(activityProvider.get());
  }

  public static BoardHelper provideHelper(GameActivity activity) {
    // checkNotNull turns a null helper into NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(GameActivityModule.provideBoardHelper(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
