/*
 * Dagger factory in which get delegates to newInstance, which reads a PurchaseRepository and a
 * PostExecutionThread from their providers and passes them to a new CheckPurchasesUseCase. Nothing
 * is cached, so each call returns a distinct use case built from whatever the providers return at
 * that moment.
 */
package progress;

import app.domain.repository.PurchaseRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brinelio.purchase.CheckPurchasesUseCase;

/**
 * Provides a new CheckPurchasesUseCase over the purchase repository.
 */
public final class CheckPurchasesUseCaseFactory implements Factory<CheckPurchasesUseCase> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckPurchasesUseCaseFactory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Builds the factory only; the providers are not touched until get runs.
   */
  public static CheckPurchasesUseCaseFactory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckPurchasesUseCaseFactory(purchaseRepositoryProvider, postExecutionThreadProvider);
  }

  public static CheckPurchasesUseCase newInstance(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The repository comes first and the thread second, matching the constructor.
    return new CheckPurchasesUseCase(
        purchaseRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public CheckPurchasesUseCase get() {
    return newInstance(purchaseRepositoryProvider, postExecutionThreadProvider);
  }
}
