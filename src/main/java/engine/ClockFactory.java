package engine;

import app.mapper.NextWordMapper;

import dagger.internal.Factory;

/**
 * Provides a new NextWordMapper.
 */
public final class ClockFactory implements Factory<NextWordMapper> {
  private static final ClockFactory INSTANCE = new ClockFactory();

  public static ClockFactory create() {
    return INSTANCE;
  }

  public static NextWordMapper newInstance() {
    return new NextWordMapper();
  }

  @Override
  public NextWordMapper get() {
    return newInstance();
  }
}
