/*
 * Supplies AccessibilityMapper with no dependencies. One shared factory object builds a new mapper
 * on each get().
 */
package mapper;

import app.data.mapper.AccessibilityMapper;

import dagger.internal.Factory;

/**
 * Provides a new data-side AccessibilityMapper.
 */
public final class AccessibilityMapperFactory implements Factory<AccessibilityMapper> {
  /**
   * The factory holds no state, so a single instance serves all callers.
   */
  private static final AccessibilityMapperFactory INSTANCE = new AccessibilityMapperFactory();

  public static AccessibilityMapperFactory create() {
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
