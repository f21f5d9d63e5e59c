/*
 * Keeps a FrameMapper provider. Each get() reads the provider once and passes the result to a new
 * LetterModelMapper. Whether mappers share a FrameMapper depends on that provider; with
 * FrameMapperFactory, each one gets its own.
 */
package engine;

import app.mapper.FrameMapper;
import app.mapper.LetterModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new LetterModelMapper over the FrameMapper.
 */
public final class LetterModelMapperFactory implements Factory<LetterModelMapper> {
  private final Provider<FrameMapper> frameMapperProvider;

  public LetterModelMapperFactory(Provider<FrameMapper> frameMapperProvider) {
    this.frameMapperProvider = frameMapperProvider;
  }

  public static LetterModelMapperFactory create(Provider<FrameMapper> frameMapperProvider) {
    return new LetterModelMapperFactory(frameMapperProvider);
  }

  /**
   * Static form of get(), for callers that hold only the provider.
   */
  public static LetterModelMapper newInstance(Provider<FrameMapper> frameMapperProvider) {
    return new LetterModelMapper(frameMapperProvider.get());
  }

  @Override
  public LetterModelMapper get() {
    return newInstance(frameMapperProvider);
  }
}
