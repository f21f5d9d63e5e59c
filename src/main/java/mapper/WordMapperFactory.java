/*
 * Builds WordMapper for dependency injection from the same two dependencies that
 * FinishedWordMapperFactory uses. get() hands both providers to newInstance, which reads them and
 * constructs a new mapper on each call.
 */
package mapper;

import app.data.mapper.AccessibilityMapper;
import app.data.mapper.LetterMapper;
import app.data.mapper.WordMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new data-side WordMapper over the letter and accessibility mappers.
 */
public final class WordMapperFactory implements Factory<WordMapper> {
  /**
   * Read anew on each get(), so sharing of the LetterMapper depends on this provider.
   */
  private final Provider<LetterMapper> letterMapperProvider;

  private final Provider<AccessibilityMapper> accessibilityMapperProvider;

  public WordMapperFactory(
      Provider<LetterMapper> letterMapperProvider,
      Provider<AccessibilityMapper> accessibilityMapperProvider) {
    this.letterMapperProvider = letterMapperProvider;
    this.accessibilityMapperProvider = accessibilityMapperProvider;
  }

  public static WordMapperFactory create(
      Provider<LetterMapper> letterMapperProvider,
      Provider<AccessibilityMapper> accessibilityMapperProvider) {
    return new WordMapperFactory(letterMapperProvider, accessibilityMapperProvider);
  }

  public static WordMapper newInstance(
      Provider<LetterMapper> letterMapperProvider,
      Provider<AccessibilityMapper> accessibilityMapperProvider) {
    // Fetched left to right, letter mapper then accessibility mapper, in constructor order.
    return new WordMapper(letterMapperProvider.get(), accessibilityMapperProvider.get());
  }

  @Override
  public WordMapper get() {
    // Each call returns a distinct WordMapper.
    return newInstance(letterMapperProvider, accessibilityMapperProvider);
  }
}
