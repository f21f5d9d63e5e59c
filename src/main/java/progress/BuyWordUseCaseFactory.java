/*
 * Dagger factory that builds a BuyWordUseCase from three dependencies: a PurchaseRepository, a
 * WordsRepository and a PostExecutionThread. Each get reads all three providers anew and passes
 * the results to the constructor in that order, so every call yields a separate use case. The
 * static create and newInstance let callers build the factory, or an instance, without holding a
 * factory.
 */
package progress;

import app.domain.repository.PurchaseRepository;
import app.domain.repository.WordsRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brinelio.purchase.BuyWordUseCase;

/**
 * Provides a new BuyWordUseCase over the purchase and words repositories.
 */
public final class BuyWordUseCaseFactory implements Factory<BuyWordUseCase> {
  /**
   * Held as a provider so the repository is resolved only when a use case is requested.
   */
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BuyWordUseCaseFactory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static BuyWordUseCaseFactory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BuyWordUseCaseFactory(
        purchaseRepositoryProvider,
        wordsRepositoryProvider,
        postExecutionThreadProvider);
  }

  public static BuyWordUseCase newInstance(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are read in argument order; if one of them throws, no use case is built.
    return new BuyWordUseCase(
        purchaseRepositoryProvider.get(),
        wordsRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public BuyWordUseCase get() {
    return newInstance(
        purchaseRepositoryProvider,
        wordsRepositoryProvider,
        postExecutionThreadProvider);
  }
}
