/*
 * Builds SmashPointsMapper objects for Dagger on top of a PointMapper provider. create wraps the
 * provider in a new factory. Each get calls newInstance, which pulls a PointMapper from the
 * provider and hands it to a new SmashPointsMapper, so sharing of the inner mapper depends on that
 * provider.
 */
package source;

import app.mapper.PointMapper;
import app.mapper.SmashPointsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new cache-side SmashPointsMapper over the PointMapper.
 */
public final class CacheSmashPointsMapperFactory implements Factory<SmashPointsMapper> {
  private final Provider<PointMapper> pointMapperProvider;

  public CacheSmashPointsMapperFactory(Provider<PointMapper> pointMapperProvider) {
    this.pointMapperProvider = pointMapperProvider;
  }

  public static CacheSmashPointsMapperFactory create(Provider<PointMapper> pointMapperProvider) {
    return new CacheSmashPointsMapperFactory(pointMapperProvider);
  }

  public static SmashPointsMapper newInstance(Provider<PointMapper> pointMapperProvider) {
    return new SmashPointsMapper(pointMapperProvider.get());
  }

  @Override
  public SmashPointsMapper get() {
    return newInstance(pointMapperProvider);
  }
}
