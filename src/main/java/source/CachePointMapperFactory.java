/*
 * Input-free Dagger factory for PointMapper. create always returns the static INSTANCE, while
 * every get builds a fresh PointMapper through newInstance.
 */
package source;

import app.mapper.PointMapper;

import dagger.internal.Factory;

/**
 * Provides a new cache-side PointMapper.
 */
public final class CachePointMapperFactory implements Factory<PointMapper> {
  private static final CachePointMapperFactory INSTANCE = new CachePointMapperFactory();

  public static CachePointMapperFactory create() {
    return INSTANCE;
  }

  public static PointMapper newInstance() {
    return new PointMapper();
  }

  @Override
  public PointMapper get() {
    return newInstance();
  }
}
