/*
 * Supplies a fresh LetterMapper on every get() from one shared, stateless factory.
 */
package mapper;

import app.data.mapper.LetterMapper;

import dagger.internal.Factory;

/**
 * Provides a new data-side LetterMapper.
 */
public final class LetterMapperFactory implements Factory<LetterMapper> {
  private static final LetterMapperFactory INSTANCE = new LetterMapperFactory();

  public static LetterMapperFactory create() {
    return INSTANCE;
  }

  public static LetterMapper newInstance() {
    // Has no dependencies, so construction needs no providers.
    return new LetterMapper();
  }

  @Override
  public LetterMapper get() {
    return newInstance();
  }
}
