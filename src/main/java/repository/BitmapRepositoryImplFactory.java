/*
 * Dagger factory in which get calls newInstance, which reads a BitmapCache and a SizeProvider from
 * their providers and constructs a new BitmapRepositoryImpl from the pair, cache first. The
 * factory keeps only the providers, never a built repository.
 */
package repository;

import app.data.cache.BitmapCache;
import app.data.repository.BitmapRepositoryImpl;
import app.data.resource.SizeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new BitmapRepositoryImpl over the bitmap cache and the SizeProvider.
 */
public final class BitmapRepositoryImplFactory implements Factory<BitmapRepositoryImpl> {
  private final Provider<BitmapCache> bitmapCacheProvider;

  private final Provider<SizeProvider> sizeProviderProvider;

  public BitmapRepositoryImplFactory(
      Provider<BitmapCache> bitmapCacheProvider,
      Provider<SizeProvider> sizeProviderProvider) {
    this.bitmapCacheProvider = bitmapCacheProvider;
    this.sizeProviderProvider = sizeProviderProvider;
  }

  /**
   * Wraps the providers without resolving them; resolution happens on each get.
   */
  public static BitmapRepositoryImplFactory create(
      Provider<BitmapCache> bitmapCacheProvider,
      Provider<SizeProvider> sizeProviderProvider) {
    return new BitmapRepositoryImplFactory(bitmapCacheProvider, sizeProviderProvider);
  }

  public static BitmapRepositoryImpl newInstance(
      Provider<BitmapCache> bitmapCacheProvider,
      Provider<SizeProvider> sizeProviderProvider) {
    // Both providers are read on every call, so each repository gets whatever instances they
    // return at that moment.
    return new BitmapRepositoryImpl(bitmapCacheProvider.get(), sizeProviderProvider.get());
  }

  @Override
  public BitmapRepositoryImpl get() {
    return newInstance(bitmapCacheProvider, sizeProviderProvider);
  }
}
