/*
 * Supplies PointMapper for dependency injection. The single stateless factory builds a new mapper
 * on each get().
 */
package mapper;

import app.data.mapper.PointMapper;

import dagger.internal.Factory;

/**
 * Provides a new data-side PointMapper.
 */
public final class PointMapperFactory implements Factory<PointMapper> {
  private static final PointMapperFactory INSTANCE = new PointMapperFactory();

  public static PointMapperFactory create() {
    return INSTANCE;
  }

  public static PointMapper newInstance() {
    // Not cached: each call constructs another mapper.
    return new PointMapper();
  }

  @Override
  public PointMapper get() {
    return newInstance();
  }
}
