package source;

import app.mapper.PointMapper;

import dagger.internal.Factory;

/**
 * Provides a new cache-side PointMapper.
 */
public final class ScoreSourceFactory implements Factory<PointMapper> {
  private static final ScoreSourceFactory INSTANCE = new ScoreSourceFactory();

  public static ScoreSourceFactory create() {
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
