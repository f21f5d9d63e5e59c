/*
 * Builds SmashPointsMapper for dependency injection on top of a PointMapper. get() reads the
 * provider each time and constructs a new mapper.
 */
package mapper;

import app.data.mapper.PointMapper;
import app.data.mapper.SmashPointsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new data-side SmashPointsMapper over the PointMapper.
 */
public final class SmashPointsMapperFactory implements Factory<SmashPointsMapper> {
  /**
   * The only dependency. The PointMapper it yields is handed straight to the SmashPointsMapper
   * constructor.
   */
  private final Provider<PointMapper> pointMapperProvider;

  public SmashPointsMapperFactory(Provider<PointMapper> pointMapperProvider) {
    this.pointMapperProvider = pointMapperProvider;
  }

  public static SmashPointsMapperFactory create(Provider<PointMapper> pointMapperProvider) {
    return new SmashPointsMapperFactory(pointMapperProvider);
  }

  public static SmashPointsMapper newInstance(Provider<PointMapper> pointMapperProvider) {
    return new SmashPointsMapper(pointMapperProvider.get());
  }

  @Override
  public SmashPointsMapper get() {
    // No caching in this factory.
    return newInstance(pointMapperProvider);
  }
}
