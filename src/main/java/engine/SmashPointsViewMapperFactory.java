/*
 * Keeps a HotspotPointMapper provider. Each get() reads the provider once and builds a new
 * SmashPointsViewMapper on the result. Whether several view mappers share one HotspotPointMapper
 * depends on that provider; with HotspotPointMapperFactory, each gets its own.
 */
package engine;

import app.mapper.HotspotPointMapper;
import app.mapper.SmashPointsViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new SmashPointsViewMapper over the HotspotPointMapper.
 */
public final class SmashPointsViewMapperFactory implements Factory<SmashPointsViewMapper> {
  private final Provider<HotspotPointMapper> hotspotPointMapperProvider;

  public SmashPointsViewMapperFactory(Provider<HotspotPointMapper> hotspotPointMapperProvider) {
    this.hotspotPointMapperProvider = hotspotPointMapperProvider;
  }

  public static SmashPointsViewMapperFactory create(Provider<HotspotPointMapper> hotspotPointMapperProvider) {
    return new SmashPointsViewMapperFactory(hotspotPointMapperProvider);
  }

  /**
   * Static form of get(); a provider that throws stops construction.
   */
  public static SmashPointsViewMapper newInstance(Provider<HotspotPointMapper> hotspotPointMapperProvider) {
    return new SmashPointsViewMapper(hotspotPointMapperProvider.get());
  }

  @Override
  public SmashPointsViewMapper get() {
    return newInstance(hotspotPointMapperProvider);
  }
}
