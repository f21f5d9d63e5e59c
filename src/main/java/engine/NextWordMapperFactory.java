/*
 * A stateless factory, so create always returns the shared INSTANCE. Each get() constructs a new
 * NextWordMapper with no arguments.
 */
package engine;

import app.mapper.NextWordMapper;

import dagger.internal.Factory;

/**
 * Provides a new NextWordMapper.
 */
public final class NextWordMapperFactory implements Factory<NextWordMapper> {
  private static final NextWordMapperFactory INSTANCE = new NextWordMapperFactory();

  public static NextWordMapperFactory create() {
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
