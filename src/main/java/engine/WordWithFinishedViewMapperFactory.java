/*
 * WordWithFinishedViewMapper needs no dependencies. For that reason create always returns the
 * single stateless INSTANCE, and each get() constructs a new mapper.
 */
package engine;

import dagger.internal.Factory;

import mappers.WordWithFinishedViewMapper;

/**
 * Provides a new WordWithFinishedViewMapper.
 */
public final class WordWithFinishedViewMapperFactory implements Factory<WordWithFinishedViewMapper> {
  private static final WordWithFinishedViewMapperFactory INSTANCE = new WordWithFinishedViewMapperFactory();

  public static WordWithFinishedViewMapperFactory create() {
    return INSTANCE;
  }

  public static WordWithFinishedViewMapper newInstance() {
    return new WordWithFinishedViewMapper();
  }

  @Override
  public WordWithFinishedViewMapper get() {
    return newInstance();
  }
}
