package app.injection;

import android.content.Context;

import navigation.BoardHelper;

import ru.brinelio.BrinelioApplication;
import ru.brinelio.R;
import ru.brinelio.view.game.GameActivity;

/**
 * GameActivity bindings: its BoardHelper, the background image and the low-memory flag.
 */
public final class GameActivityModule {
  private GameActivityModule() {}

  public static BoardHelper provideBoardHelper(GameActivity activity) {
    return new BoardHelper(activity);
  }

  public static int provideBackgroundImage() {
    return R.drawable.background;
  }

  /**
   * The context is the application.
   */
  public static boolean provideMemoryLow(Context context) {
    return ((BrinelioApplication) context).isMemoryLow();
  }
}
