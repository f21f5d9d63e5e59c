package engine;

import app.mapper.FrameMapper;

import dagger.internal.Factory;

/**
 * Provides a new FrameMapper.
 */
public final class TickerFactory implements Factory<FrameMapper> {
  private static final TickerFactory INSTANCE = new TickerFactory();

  public static TickerFactory create() {
    return INSTANCE;
  }

  public static FrameMapper newInstance() {
    return new FrameMapper();
  }

  @Override
  public FrameMapper get() {
    return newInstance();
  }
}
