package engine;

import app.mapper.HotspotPointMapper;

import dagger.internal.Factory;

/**
 * Provides a new HotspotPointMapper.
 */
public final class ResultDaoFactory implements Factory<HotspotPointMapper> {
  private static final ResultDaoFactory INSTANCE = new ResultDaoFactory();

  public static ResultDaoFactory create() {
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
