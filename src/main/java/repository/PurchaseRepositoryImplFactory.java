/*
 * Dagger factory that assembles a PurchaseRepositoryImpl from four inputs: a PurchaseResultMapper,
 * an AccessibilityMapper, a PurchaseRemote and an AccessibilityCache. get delegates to
 * newInstance, which reads each provider once per call and passes the results to the constructor
 * in that fixed order. The factory stores nothing but the providers, so every get returns a new
 * repository.
 */
package repository;

import app.data.cache.AccessibilityCache;
import app.data.mapper.AccessibilityMapper;
import app.data.mapper.PurchaseResultMapper;
import app.data.remote.PurchaseRemote;
import app.data.repository.PurchaseRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new PurchaseRepositoryImpl over the purchase remote and the accessibility cache.
 */
public final class PurchaseRepositoryImplFactory implements Factory<PurchaseRepositoryImpl> {
  private final Provider<PurchaseResultMapper> purchaseResultMapperProvider;

  private final Provider<AccessibilityMapper> accessibilityMapperProvider;

  /**
   * The wildcard type lets a provider of any PurchaseRemote subtype be supplied; what its get
   * returns is still used as a PurchaseRemote.
   */
  private final Provider<? extends PurchaseRemote> purchaseRemoteProvider;

  private final Provider<AccessibilityCache> accessibilityCacheProvider;

  public PurchaseRepositoryImplFactory(
      Provider<PurchaseResultMapper> purchaseResultMapperProvider,
      Provider<AccessibilityMapper> accessibilityMapperProvider,
      Provider<? extends PurchaseRemote> purchaseRemoteProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    this.purchaseResultMapperProvider = purchaseResultMapperProvider;
    this.accessibilityMapperProvider = accessibilityMapperProvider;
    this.purchaseRemoteProvider = purchaseRemoteProvider;
    this.accessibilityCacheProvider = accessibilityCacheProvider;
  }

  /**
   * Static creation of the factory; the providers are kept, not resolved.
   */
  public static PurchaseRepositoryImplFactory create(
      Provider<PurchaseResultMapper> purchaseResultMapperProvider,
      Provider<AccessibilityMapper> accessibilityMapperProvider,
      Provider<? extends PurchaseRemote> purchaseRemoteProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    return new PurchaseRepositoryImplFactory(
        purchaseResultMapperProvider,
        accessibilityMapperProvider,
        purchaseRemoteProvider,
        accessibilityCacheProvider);
  }

  public static PurchaseRepositoryImpl newInstance(
      Provider<PurchaseResultMapper> purchaseResultMapperProvider,
      Provider<AccessibilityMapper> accessibilityMapperProvider,
      Provider<? extends PurchaseRemote> purchaseRemoteProvider,
      Provider<AccessibilityCache> accessibilityCacheProvider) {
    // Argument order must match the constructor: result mapper, accessibility mapper, remote,
    // cache. Swapping the two mappers would not compile, since their types differ.
    return new PurchaseRepositoryImpl(
        purchaseResultMapperProvider.get(),
        accessibilityMapperProvider.get(),
        purchaseRemoteProvider.get(),
        accessibilityCacheProvider.get());
  }

  @Override
  public PurchaseRepositoryImpl get() {
    return newInstance(
        purchaseResultMapperProvider,
        accessibilityMapperProvider,
        purchaseRemoteProvider,
        accessibilityCacheProvider);
  }
}
