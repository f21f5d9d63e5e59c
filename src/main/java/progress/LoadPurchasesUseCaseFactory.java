/*
 * Dagger factory producing LoadPurchasesUseCase instances. On each get, newInstance pulls one
 * PurchaseRepository and one PostExecutionThread from the stored providers and constructs a fresh
 * use case around them; this class keeps no instance between calls.
 */
package progress;

import app.domain.repository.PurchaseRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brinelio.purchase.LoadPurchasesUseCase;

/**
 * Provides a new LoadPurchasesUseCase over the purchase repository.
 */
public final class LoadPurchasesUseCaseFactory implements Factory<LoadPurchasesUseCase> {
  /**
   * Kept as a provider so the repository is looked up per request rather than when the factory is
   * created.
   */
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadPurchasesUseCaseFactory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static entry point that only wraps the providers.
   */
  public static LoadPurchasesUseCaseFactory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadPurchasesUseCaseFactory(
        purchaseRepositoryProvider,
        postExecutionThreadProvider);
  }

  public static LoadPurchasesUseCase newInstance(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments go in constructor order: repository, then post-execution thread.
    return new LoadPurchasesUseCase(
        purchaseRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public LoadPurchasesUseCase get() {
    return newInstance(purchaseRepositoryProvider, postExecutionThreadProvider);
  }
}
