package splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import levels.RunVersionActionsUseCase;

import preferences.CacheImagesUseCase;

import startup.GetAccessibilitiesUseCase;
import startup.SeedAccessibilitiesUseCase;

/**
 * Provides a new SplashPresenter over the four startup use cases and the router.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<SeedAccessibilitiesUseCase> loadProgressUseCaseProvider;

  private final Provider<GetAccessibilitiesUseCase> checkProgressUseCaseProvider;

  private final Provider<RunVersionActionsUseCase> checkLevelsUseCaseProvider;

  private final Provider<CacheImagesUseCase> initPreferencesUseCaseProvider;

  private final Provider<SplashRouter> splashRouterProvider;

  public SplashPresenterFactory(
      Provider<SeedAccessibilitiesUseCase> loadProgressUseCaseProvider,
      Provider<GetAccessibilitiesUseCase> checkProgressUseCaseProvider,
      Provider<RunVersionActionsUseCase> checkLevelsUseCaseProvider,
      Provider<CacheImagesUseCase> initPreferencesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    this.loadProgressUseCaseProvider = loadProgressUseCaseProvider;
    this.checkProgressUseCaseProvider = checkProgressUseCaseProvider;
    this.checkLevelsUseCaseProvider = checkLevelsUseCaseProvider;
    this.initPreferencesUseCaseProvider = initPreferencesUseCaseProvider;
    this.splashRouterProvider = splashRouterProvider;
  }

  public static SplashPresenterFactory create(
      Provider<SeedAccessibilitiesUseCase> loadProgressUseCaseProvider,
      Provider<GetAccessibilitiesUseCase> checkProgressUseCaseProvider,
      Provider<RunVersionActionsUseCase> checkLevelsUseCaseProvider,
      Provider<CacheImagesUseCase> initPreferencesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    return new SplashPresenterFactory(
        loadProgressUseCaseProvider,
        checkProgressUseCaseProvider,
        checkLevelsUseCaseProvider,
        initPreferencesUseCaseProvider,
        splashRouterProvider);
  }

  public static SplashPresenter newInstance(
      Provider<SeedAccessibilitiesUseCase> loadProgressUseCaseProvider,
      Provider<GetAccessibilitiesUseCase> checkProgressUseCaseProvider,
      Provider<RunVersionActionsUseCase> checkLevelsUseCaseProvider,
      Provider<CacheImagesUseCase> initPreferencesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    return new SplashPresenter(
        loadProgressUseCaseProvider.get(),
        checkProgressUseCaseProvider.get(),
        checkLevelsUseCaseProvider.get(),
        initPreferencesUseCaseProvider.get(),
        splashRouterProvider.get());
  }

  @Override
  public SplashPresenter get() {
    return newInstance(
        loadProgressUseCaseProvider,
        checkProgressUseCaseProvider,
        checkLevelsUseCaseProvider,
        initPreferencesUseCaseProvider,
        splashRouterProvider);
  }
}
