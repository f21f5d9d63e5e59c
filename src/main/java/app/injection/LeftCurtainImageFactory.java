/*
 * Stateless, so create always hands back the one INSTANCE, and every get returns the same drawable
 * id boxed as an Integer.
 */
package app.injection;

import dagger.internal.Factory;

import ru.brinelio.R;

/**
 * Provides the left curtain image, R.drawable.curtain_left.
 */
public final class LeftCurtainImageFactory implements Factory<Integer> {
  private static final LeftCurtainImageFactory INSTANCE = new LeftCurtainImageFactory();

  public static LeftCurtainImageFactory create() {
    return INSTANCE;
  }

  public static Integer newInstance() {
    return R.drawable.curtain_left;
  }

  @Override
  public Integer get() {
    return newInstance();
  }
}
