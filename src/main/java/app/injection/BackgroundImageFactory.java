/*
 * A stateless Dagger factory for the game background's drawable id; create always returns the one
 * shared instance.
 */
package app.injection;

import dagger.internal.Factory;

public final class BackgroundImageFactory implements Factory<Integer> {
  private static final BackgroundImageFactory INSTANCE = new BackgroundImageFactory();

  @Override
  public Integer get() {
    return provide();
  }

  public static BackgroundImageFactory create() {
    return INSTANCE;
  }

  public static Integer provide() {
    // Boxes the primitive id from provideInteger for get.
    return provideInteger();
  }

  public static int provideInteger() {
    return GameActivityModule.provideBackgroundImage();
  }
}
