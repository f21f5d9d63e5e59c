package app.injection;

import dagger.internal.Factory;

import ru.brinelio.R;

/**
 * Provides the right curtain image, R.drawable.curtain_right.
 */
public final class VerticalSpacingFactory implements Factory<Integer> {
  private static final VerticalSpacingFactory INSTANCE = new VerticalSpacingFactory();

  public static VerticalSpacingFactory create() {
    return INSTANCE;
  }

  public static Integer newInstance() {
    return R.drawable.curtain_right;
  }

  @Override
  public Integer get() {
    return newInstance();
  }
}
