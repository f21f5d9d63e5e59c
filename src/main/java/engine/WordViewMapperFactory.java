/*
 * Keeps a LetterModelMapper provider. Each get() reads the provider once and wraps the result in a
 * new WordViewMapper. If the provider is LetterModelMapperFactory, that call also builds a fresh
 * FrameMapper underneath.
 */
package engine;

import app.mapper.LetterModelMapper;
import app.mapper.WordViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new WordViewMapper over the LetterModelMapper.
 */
public final class WordViewMapperFactory implements Factory<WordViewMapper> {
  private final Provider<LetterModelMapper> letterModelMapperProvider;

  public WordViewMapperFactory(Provider<LetterModelMapper> letterModelMapperProvider) {
    this.letterModelMapperProvider = letterModelMapperProvider;
  }

  public static WordViewMapperFactory create(Provider<LetterModelMapper> letterModelMapperProvider) {
    return new WordViewMapperFactory(letterModelMapperProvider);
  }

  /**
   * Static form of get(), for callers that hold only the provider.
   */
  public static WordViewMapper newInstance(Provider<LetterModelMapper> letterModelMapperProvider) {
    return new WordViewMapper(letterModelMapperProvider.get());
  }

  @Override
  public WordViewMapper get() {
    return newInstance(letterModelMapperProvider);
  }
}
