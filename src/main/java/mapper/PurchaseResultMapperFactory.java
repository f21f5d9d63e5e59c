/*
 * Builds PurchaseResultMapper for dependency injection by wrapping the PurchaseStatusMapper that
 * its provider returns. Each get() reads the provider again and creates a new mapper.
 */
package mapper;

import app.data.mapper.PurchaseResultMapper;
import app.data.mapper.PurchaseStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new PurchaseResultMapper over the PurchaseStatusMapper.
 */
public final class PurchaseResultMapperFactory implements Factory<PurchaseResultMapper> {
  /**
   * Unlike the mapper factories with no dependencies, this one holds state, so it is built with
   * new rather than shared as a single instance.
   */
  private final Provider<PurchaseStatusMapper> purchaseStatusMapperProvider;

  public PurchaseResultMapperFactory(Provider<PurchaseStatusMapper> purchaseStatusMapperProvider) {
    this.purchaseStatusMapperProvider = purchaseStatusMapperProvider;
  }

  public static PurchaseResultMapperFactory create(Provider<PurchaseStatusMapper> purchaseStatusMapperProvider) {
    return new PurchaseResultMapperFactory(purchaseStatusMapperProvider);
  }

  public static PurchaseResultMapper newInstance(Provider<PurchaseStatusMapper> purchaseStatusMapperProvider) {
    return new PurchaseResultMapper(purchaseStatusMapperProvider.get());
  }

  @Override
  public PurchaseResultMapper get() {
    return newInstance(purchaseStatusMapperProvider);
  }
}
