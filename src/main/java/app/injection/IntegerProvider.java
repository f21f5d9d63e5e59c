package app.injection;

import dagger.internal.Factory;

/**
 * Stateless, so one INSTANCE serves every create(). Each get calls GameActivityModule again.
 */
public final class IntegerProvider implements Factory<Integer> {
  private static final IntegerProvider INSTANCE = new IntegerProvider();

  @Override
  public Integer get() {
    return provide();
  }

  public static IntegerProvider create() {
    return INSTANCE;
  }

  public static Integer provide() {
    return provideInteger();
  }

  public static int provideInteger() {
    return GameActivityModule.provideInteger();
  }
}
