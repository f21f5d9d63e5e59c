/*
 * Supplies SplashPresenter instances to Dagger from five providers: seeding, observing
 * accessibilities, running version actions, caching images, and the SplashRouter. The constructor
 * and create only store the providers, and nothing is fetched until get, which forwards them to
 * newInstance. newInstance reads each provider once and builds a new presenter, so every get
 * yields a distinct presenter with freshly obtained dependencies.
 */
package splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import levels.RunVersionActionsUseCase;

import preferences.CacheImagesUseCase;

import startup.ObserveAccessibilitiesUseCase;
import startup.SeedAccessibilitiesUseCase;

/**
 * Provides a new SplashPresenter over the four startup use cases and the router.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<SeedAccessibilitiesUseCase> seedAccessibilitiesUseCaseProvider;

  private final Provider<ObserveAccessibilitiesUseCase> observeAccessibilitiesUseCaseProvider;

  private final Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider;

  private final Provider<CacheImagesUseCase> cacheImagesUseCaseProvider;

  /**
   * Router provider, read last; the presenter calls openGame on the router it receives once the
   * view reports its images loaded.
   */
  private final Provider<SplashRouter> splashRouterProvider;

  public SplashPresenterFactory(
      Provider<SeedAccessibilitiesUseCase> seedAccessibilitiesUseCaseProvider,
      Provider<ObserveAccessibilitiesUseCase> observeAccessibilitiesUseCaseProvider,
      Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider,
      Provider<CacheImagesUseCase> cacheImagesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    this.seedAccessibilitiesUseCaseProvider = seedAccessibilitiesUseCaseProvider;
    this.observeAccessibilitiesUseCaseProvider = observeAccessibilitiesUseCaseProvider;
    this.runVersionActionsUseCaseProvider = runVersionActionsUseCaseProvider;
    this.cacheImagesUseCaseProvider = cacheImagesUseCaseProvider;
    this.splashRouterProvider = splashRouterProvider;
  }

  public static SplashPresenterFactory create(
      Provider<SeedAccessibilitiesUseCase> seedAccessibilitiesUseCaseProvider,
      Provider<ObserveAccessibilitiesUseCase> observeAccessibilitiesUseCaseProvider,
      Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider,
      Provider<CacheImagesUseCase> cacheImagesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    // Each create call returns a new factory holding the given providers, in the same order as the
    // constructor.
    return new SplashPresenterFactory(
        seedAccessibilitiesUseCaseProvider,
        observeAccessibilitiesUseCaseProvider,
        runVersionActionsUseCaseProvider,
        cacheImagesUseCaseProvider,
        splashRouterProvider);
  }

  public static SplashPresenter newInstance(
      Provider<SeedAccessibilitiesUseCase> seedAccessibilitiesUseCaseProvider,
      Provider<ObserveAccessibilitiesUseCase> observeAccessibilitiesUseCaseProvider,
      Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider,
      Provider<CacheImagesUseCase> cacheImagesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    // Providers are read left to right, so the seed use case is obtained first and the router
    // last. The presenter gets no version actions here, so its list stays empty until
    // setVersionActions is called on it.
    return new SplashPresenter(
        seedAccessibilitiesUseCaseProvider.get(),
        observeAccessibilitiesUseCaseProvider.get(),
        runVersionActionsUseCaseProvider.get(),
        cacheImagesUseCaseProvider.get(),
        splashRouterProvider.get());
  }

  @Override
  public SplashPresenter get() {
    // The stored providers are passed rather than values, so each get triggers fresh get calls on
    // all five providers.
    return newInstance(
        seedAccessibilitiesUseCaseProvider,
        observeAccessibilitiesUseCaseProvider,
        runVersionActionsUseCaseProvider,
        cacheImagesUseCaseProvider,
        splashRouterProvider);
  }
}
