/*
 * Input-free Dagger factory for LetterMapper. create returns the shared INSTANCE held in a static
 * field, and get calls newInstance to build a new LetterMapper each time.
 */
package source;

import app.mapper.LetterMapper;

import dagger.internal.Factory;

/**
 * Provides a new cache-side LetterMapper.
 */
public final class CacheLetterMapperFactory implements Factory<LetterMapper> {
  private static final CacheLetterMapperFactory INSTANCE = new CacheLetterMapperFactory();

  public static CacheLetterMapperFactory create() {
    return INSTANCE;
  }

  public static LetterMapper newInstance() {
    return new LetterMapper();
  }

  @Override
  public LetterMapper get() {
    return newInstance();
  }
}
