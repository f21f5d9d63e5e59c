package splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import levels.RunVersionActionsUseCase;

import preferences.InitPreferencesUseCase;

import startup.CheckProgressUseCase;
import startup.LoadProgressUseCase;

/**
 * Provides a new SplashPresenter over the four startup use cases and the router.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<LoadProgressUseCase> loadProgressUseCaseProvider;

  private final Provider<CheckProgressUseCase> checkProgressUseCaseProvider;

  private final Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider;

  private final Provider<InitPreferencesUseCase> initPreferencesUseCaseProvider;

  private final Provider<SplashRouter> splashRouterProvider;

  public SplashPresenterFactory(
      Provider<LoadProgressUseCase> loadProgressUseCaseProvider,
      Provider<CheckProgressUseCase> checkProgressUseCaseProvider,
      Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider,
      Provider<InitPreferencesUseCase> initPreferencesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    this.loadProgressUseCaseProvider = loadProgressUseCaseProvider;
    this.checkProgressUseCaseProvider = checkProgressUseCaseProvider;
    this.runVersionActionsUseCaseProvider = runVersionActionsUseCaseProvider;
    this.initPreferencesUseCaseProvider = initPreferencesUseCaseProvider;
    this.splashRouterProvider = splashRouterProvider;
  }

  public static SplashPresenterFactory create(
      Provider<LoadProgressUseCase> loadProgressUseCaseProvider,
      Provider<CheckProgressUseCase> checkProgressUseCaseProvider,
      Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider,
      Provider<InitPreferencesUseCase> initPreferencesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    return new SplashPresenterFactory(
        loadProgressUseCaseProvider,
        checkProgressUseCaseProvider,
        runVersionActionsUseCaseProvider,
        initPreferencesUseCaseProvider,
        splashRouterProvider);
  }

  public static SplashPresenter newInstance(
      Provider<LoadProgressUseCase> loadProgressUseCaseProvider,
      Provider<CheckProgressUseCase> checkProgressUseCaseProvider,
      Provider<RunVersionActionsUseCase> runVersionActionsUseCaseProvider,
      Provider<InitPreferencesUseCase> initPreferencesUseCaseProvider,
      Provider<SplashRouter> splashRouterProvider) {
    return new SplashPresenter(
        loadProgressUseCaseProvider.get(),
        checkProgressUseCaseProvider.get(),
        runVersionActionsUseCaseProvider.get(),
        initPreferencesUseCaseProvider.get(),
        splashRouterProvider.get());
  }

  @Override
  public SplashPresenter get() {
    return newInstance(
        loadProgressUseCaseProvider,
        checkProgressUseCaseProvider,
        runVersionActionsUseCaseProvider,
        initPreferencesUseCaseProvider,
        splashRouterProvider);
  }
}
