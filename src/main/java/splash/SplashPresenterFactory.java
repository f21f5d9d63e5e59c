package splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import levels.RunVersionActionsUseCase;

import preferences.InitPreferencesUseCase;

import startup.ObserveAccessibilitiesUseCase;
import startup.SeedAccessibilitiesUseCase;

/**
 * Provides a new SplashPresenter over the four startup use cases and the router.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<SeedAccessibilitiesUseCase> seedAccessibilitiesUseCaseProvider;

  private final Provider<ObserveAccessibilitiesUseCase> observeAccessibilitiesUseCaseProvider;

  private final Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider;

  private final Provider<InitPreferencesUseCase> initPreferencesUseCaseProvider;

  private final Provider<SplashRouter> splashRouterProvider;

  public SplashPresenterFactory(
      Provider<SeedAccessibilitiesUseCase> seedAccessibilitiesUseCaseProvider,
      Provider<ObserveAccessibilitiesUseCase> observeAccessibilitiesUseCaseProvider,
      Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider,
      Provider<InitPreferencesUseCase> initPreferencesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    this.seedAccessibilitiesUseCaseProvider = seedAccessibilitiesUseCaseProvider;
    this.observeAccessibilitiesUseCaseProvider = observeAccessibilitiesUseCaseProvider;
    this.runVersionActionsUseCaseProvider = runVersionActionsUseCaseProvider;
    this.initPreferencesUseCaseProvider = initPreferencesUseCaseProvider;
    this.splashRouterProvider = splashRouterProvider;
  }

  public static SplashPresenterFactory create(
      Provider<SeedAccessibilitiesUseCase> seedAccessibilitiesUseCaseProvider,
      Provider<ObserveAccessibilitiesUseCase> observeAccessibilitiesUseCaseProvider,
      Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider,
      Provider<InitPreferencesUseCase> initPreferencesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    return new SplashPresenterFactory(
        seedAccessibilitiesUseCaseProvider,
        observeAccessibilitiesUseCaseProvider,
        runVersionActionsUseCaseProvider,
        initPreferencesUseCaseProvider,
        splashRouterProvider);
  }

  public static SplashPresenter newInstance(
      Provider<SeedAccessibilitiesUseCase> seedAccessibilitiesUseCaseProvider,
      Provider<ObserveAccessibilitiesUseCase> observeAccessibilitiesUseCaseProvider,
      Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider,
      Provider<InitPreferencesUseCase> initPreferencesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    return new SplashPresenter(
        seedAccessibilitiesUseCaseProvider.get(),
        observeAccessibilitiesUseCaseProvider.get(),
        runVersionActionsUseCaseProvider.get(),
        initPreferencesUseCaseProvider.get(),
        splashRouterProvider.get());
  }

  @Override
  public SplashPresenter get() {
    return newInstance(
        seedAccessibilitiesUseCaseProvider,
        observeAccessibilitiesUseCaseProvider,
        runVersionActionsUseCaseProvider,
        initPreferencesUseCaseProvider,
        splashRouterProvider);
  }
}
