/*
 * Supplies WordMapper instances to Dagger over a LetterMapper provider. create only wraps the
 * provider. Every get goes through newInstance, which asks the provider for a LetterMapper and
 * passes it to a new WordMapper, so each call yields a distinct outer mapper.
 */
package source;

import app.mapper.LetterMapper;
import app.mapper.WordMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new cache-side WordMapper over the LetterMapper.
 */
public final class CacheWordMapperFactory implements Factory<WordMapper> {
  private final Provider<LetterMapper> letterMapperProvider;

  public CacheWordMapperFactory(Provider<LetterMapper> letterMapperProvider) {
    this.letterMapperProvider = letterMapperProvider;
  }

  public static CacheWordMapperFactory create(Provider<LetterMapper> letterMapperProvider) {
    return new CacheWordMapperFactory(letterMapperProvider);
  }

  public static WordMapper newInstance(Provider<LetterMapper> letterMapperProvider) {
    return new WordMapper(letterMapperProvider.get());
  }

  @Override
  public WordMapper get() {
    return newInstance(letterMapperProvider);
  }
}
