/*
 * HotspotPointMapper needs no dependencies. For that reason one stateless INSTANCE serves every
 * create call, and each get() constructs a new HotspotPointMapper.
 */
package engine;

import app.mapper.HotspotPointMapper;

import dagger.internal.Factory;

/**
 * Provides a new HotspotPointMapper.
 */
public final class HotspotPointMapperFactory implements Factory<HotspotPointMapper> {
  private static final HotspotPointMapperFactory INSTANCE = new HotspotPointMapperFactory();

  public static HotspotPointMapperFactory create() {
    return INSTANCE;
  }

  public static HotspotPointMapper newInstance() {
    return new HotspotPointMapper();
  }

  @Override
  public HotspotPointMapper get() {
    return newInstance();
  }
}
