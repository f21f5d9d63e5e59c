package engine;

import dagger.internal.Factory;

import mappers.WordWithFinishedViewMapper;

/**
 * Provides a new WordWithFinishedViewMapper.
 */
public final class GridCalculatorFactory implements Factory<WordWithFinishedViewMapper> {
  private static final GridCalculatorFactory INSTANCE = new GridCalculatorFactory();

  public static GridCalculatorFactory create() {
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
