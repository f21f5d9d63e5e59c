/*
 * FrameMapper needs no dependencies. For that reason create always returns the one stateless
 * INSTANCE, and each get() constructs a new mapper.
 */
package engine;

import app.mapper.FrameMapper;

import dagger.internal.Factory;

/**
 * Provides a new FrameMapper.
 */
public final class FrameMapperFactory implements Factory<FrameMapper> {
  private static final FrameMapperFactory INSTANCE = new FrameMapperFactory();

  public static FrameMapperFactory create() {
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
