/*
 * Stateless: create always returns the shared INSTANCE, and each get yields the same drawable id,
 * boxed as an Integer.
 */
package app.injection;

import dagger.internal.Factory;

import ru.brinelio.R;

/**
 * Provides the right curtain image, R.drawable.curtain_right.
 */
public final class RightCurtainImageFactory implements Factory<Integer> {
  private static final RightCurtainImageFactory INSTANCE = new RightCurtainImageFactory();

  public static RightCurtainImageFactory create() {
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
