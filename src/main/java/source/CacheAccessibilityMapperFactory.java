/*
 * Dagger factory for AccessibilityMapper that needs no inputs. create hands back the single static
 * INSTANCE, while every get, through newInstance, constructs a separate AccessibilityMapper, so
 * mappers are not shared.
 */
package source;

import app.mapper.AccessibilityMapper;

import dagger.internal.Factory;

/**
 * Provides a new cache-side AccessibilityMapper.
 */
public final class CacheAccessibilityMapperFactory implements Factory<AccessibilityMapper> {
  private static final CacheAccessibilityMapperFactory INSTANCE = new CacheAccessibilityMapperFactory();

  public static CacheAccessibilityMapperFactory create() {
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
