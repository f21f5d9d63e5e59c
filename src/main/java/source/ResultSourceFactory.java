package source;

import app.mapper.FinishedWordMapper;

import dagger.internal.Factory;

/**
 * Provides a new cache-side FinishedWordMapper.
 */
public final class ResultSourceFactory implements Factory<FinishedWordMapper> {
  private static final ResultSourceFactory INSTANCE = new ResultSourceFactory();

  public static ResultSourceFactory create() {
    return INSTANCE;
  }

  public static FinishedWordMapper newInstance() {
    return new FinishedWordMapper();
  }

  @Override
  public FinishedWordMapper get() {
    return newInstance();
  }
}
