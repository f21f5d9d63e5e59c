package engine;

import app.mapper.LetterModelMapper;
import app.mapper.WordViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new WordViewMapper over the LetterModelMapper.
 */
public final class GameTimerFactory implements Factory<WordViewMapper> {
  private final Provider<LetterModelMapper> letterModelMapperProvider;

  public GameTimerFactory(Provider<LetterModelMapper> letterModelMapperProvider) {
    this.letterModelMapperProvider = letterModelMapperProvider;
  }

  public static GameTimerFactory create(Provider<LetterModelMapper> letterModelMapperProvider) {
    return new GameTimerFactory(letterModelMapperProvider);
  }

  public static WordViewMapper newInstance(Provider<LetterModelMapper> letterModelMapperProvider) {
    return new WordViewMapper(letterModelMapperProvider.get());
  }

  @Override
  public WordViewMapper get() {
    return newInstance(letterModelMapperProvider);
  }
}
