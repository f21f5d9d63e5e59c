package mapper;

import app.data.mapper.AccessibilityMapper;

import dagger.internal.Factory;

/**
 * Provides a new data-side AccessibilityMapper.
 */
public final class ProgressMapperFactory implements Factory<AccessibilityMapper> {
  private static final ProgressMapperFactory INSTANCE = new ProgressMapperFactory();

  public static ProgressMapperFactory create() {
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
