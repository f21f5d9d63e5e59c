package mapper;

import app.data.mapper.PointMapper;

import dagger.internal.Factory;

/**
 * Provides a new data-side PointMapper.
 */
public final class ScoreMapperFactory implements Factory<PointMapper> {
  private static final ScoreMapperFactory INSTANCE = new ScoreMapperFactory();

  public static ScoreMapperFactory create() {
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
