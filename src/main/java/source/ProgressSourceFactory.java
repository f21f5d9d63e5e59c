package source;

import app.mapper.AccessibilityMapper;

import dagger.internal.Factory;

/**
 * Provides a new cache-side AccessibilityMapper.
 */
public final class ProgressSourceFactory implements Factory<AccessibilityMapper> {
  private static final ProgressSourceFactory INSTANCE = new ProgressSourceFactory();

  public static ProgressSourceFactory create() {
    return INSTANCE;
  }

  public static AccessibilityMapper newInstance() {
    return new AccessibilityMapper();
  }

  @Override
  public AccessibilityMapper get() {
    return newInstance();
  }
}
