/*
 * Builds FinishedWordMapper for dependency injection. get() passes the letter and accessibility
 * mapper providers to newInstance, which reads each and constructs a new mapper per call.
 */
package mapper;

import app.data.mapper.AccessibilityMapper;
import app.data.mapper.FinishedWordMapper;
import app.data.mapper.LetterMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new data-side FinishedWordMapper over the letter and accessibility mappers.
 */
public final class FinishedWordMapperFactory implements Factory<FinishedWordMapper> {
  /**
   * Read on every get(). Whether mappers share one LetterMapper depends on this provider.
   */
  private final Provider<LetterMapper> letterMapperProvider;

  private final Provider<AccessibilityMapper> accessibilityMapperProvider;

  public FinishedWordMapperFactory(
      Provider<LetterMapper> letterMapperProvider,
      Provider<AccessibilityMapper> accessibilityMapperProvider) {
    this.letterMapperProvider = letterMapperProvider;
    this.accessibilityMapperProvider = accessibilityMapperProvider;
  }

  public static FinishedWordMapperFactory create(
      Provider<LetterMapper> letterMapperProvider,
      Provider<AccessibilityMapper> accessibilityMapperProvider) {
    // Equivalent to the constructor.
    return new FinishedWordMapperFactory(letterMapperProvider, accessibilityMapperProvider);
  }

  public static FinishedWordMapper newInstance(
      Provider<LetterMapper> letterMapperProvider,
      Provider<AccessibilityMapper> accessibilityMapperProvider) {
    // The letter mapper is fetched first, then the accessibility mapper, matching the
    // constructor's parameter order.
    return new FinishedWordMapper(letterMapperProvider.get(), accessibilityMapperProvider.get());
  }

  @Override
  public FinishedWordMapper get() {
    // Nothing is cached, so each call returns a distinct mapper.
    return newInstance(letterMapperProvider, accessibilityMapperProvider);
  }
}
