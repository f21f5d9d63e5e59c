/*
 * Dagger factory in which each get reads an AccessibilityMapper and an AccessibilityCache from
 * their providers and builds a new AccessibilityRepositoryImpl with them, mapper first. This class
 * keeps no repository between calls.
 */
package repository;

import app.data.cache.AccessibilityCache;
import app.data.mapper.AccessibilityMapper;
import app.data.repository.AccessibilityRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new AccessibilityRepositoryImpl over the accessibility cache.
 */
public final class AccessibilityRepositoryImplFactory implements Factory<AccessibilityRepositoryImpl> {
  /**
   * The mapper reaches the repository alongside the cache; both come from providers read at
   * request time.
   */
  private final Provider<AccessibilityMapper> accessibilityMapperProvider;

  private final Provider<AccessibilityCache> accessibilityCacheProvider;

  public AccessibilityRepositoryImplFactory(
      Provider<AccessibilityMapper> accessibilityMapperProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    this.accessibilityMapperProvider = accessibilityMapperProvider;
    this.accessibilityCacheProvider = accessibilityCacheProvider;
  }

  /**
   * create stores the providers and resolves nothing.
   */
  public static AccessibilityRepositoryImplFactory create(
      Provider<AccessibilityMapper> accessibilityMapperProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    return new AccessibilityRepositoryImplFactory(
        accessibilityMapperProvider,
        accessibilityCacheProvider);
  }

  public static AccessibilityRepositoryImpl newInstance(
      Provider<AccessibilityMapper> accessibilityMapperProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    // If either provider throws, the exception propagates and no repository is built.
    return new AccessibilityRepositoryImpl(
        accessibilityMapperProvider.get(),
        accessibilityCacheProvider.get());
  }

  @Override
  public AccessibilityRepositoryImpl get() {
    return newInstance(accessibilityMapperProvider, accessibilityCacheProvider);
  }
}
