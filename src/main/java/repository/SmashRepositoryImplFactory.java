/*
 * Dagger factory in which each get reads a SmashPointsMapper and a SmashCache from their providers
 * and passes them, mapper first, to a new SmashRepositoryImpl. Only the providers are stored, so
 * no repository survives between calls.
 */
package repository;

import app.data.cache.SmashCache;
import app.data.mapper.SmashPointsMapper;
import app.data.repository.SmashRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new SmashRepositoryImpl over the smash points cache.
 */
public final class SmashRepositoryImplFactory implements Factory<SmashRepositoryImpl> {
  /**
   * Mapper and cache are both resolved only when a repository is requested.
   */
  private final Provider<SmashPointsMapper> smashPointsMapperProvider;

  private final Provider<SmashCache> smashCacheProvider;

  public SmashRepositoryImplFactory(
      Provider<SmashPointsMapper> smashPointsMapperProvider,
      Provider<SmashCache> smashCacheProvider) {
    this.smashPointsMapperProvider = smashPointsMapperProvider;
    this.smashCacheProvider = smashCacheProvider;
  }

  /**
   * create builds the factory without touching either provider.
   */
  public static SmashRepositoryImplFactory create(
      Provider<SmashPointsMapper> smashPointsMapperProvider,
      Provider<SmashCache> smashCacheProvider) {
    return new SmashRepositoryImplFactory(smashPointsMapperProvider, smashCacheProvider);
  }

  public static SmashRepositoryImpl newInstance(
      Provider<SmashPointsMapper> smashPointsMapperProvider,
      Provider<SmashCache> smashCacheProvider) {
    // An exception from either provider propagates, and no repository is returned.
    return new SmashRepositoryImpl(smashPointsMapperProvider.get(), smashCacheProvider.get());
  }

  @Override
  public SmashRepositoryImpl get() {
    return newInstance(smashPointsMapperProvider, smashCacheProvider);
  }
}
