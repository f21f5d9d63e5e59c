/*
 * Dagger factory for FinishedWordMapper with no inputs. create returns the one static INSTANCE,
 * yet each get calls newInstance and constructs a separate FinishedWordMapper, so callers never
 * share a mapper.
 */
package source;

import app.mapper.FinishedWordMapper;

import dagger.internal.Factory;

/**
 * Provides a new cache-side FinishedWordMapper.
 */
public final class CacheFinishedWordMapperFactory implements Factory<FinishedWordMapper> {
  private static final CacheFinishedWordMapperFactory INSTANCE = new CacheFinishedWordMapperFactory();

  public static CacheFinishedWordMapperFactory create() {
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
