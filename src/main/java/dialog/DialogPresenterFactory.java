/*
 * Builds a DialogPresenter from four providers: sound observing, sound saving, purchase loading
 * and the router. create and the constructor only store the providers. Each get() goes through
 * newInstance, which calls get() on every provider at that moment and passes the values in the
 * order of DialogPresenter's constructor parameters.
 */
package dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import levels.SaveSoundSettingsUseCase;
import levels.ObserveSoundSettingsUseCase;

import ru.brinelio.purchase.LoadPurchasesUseCase;

/**
 * Provides a new DialogPresenter, the settings dialog presenter.
 */
public final class DialogPresenterFactory implements Factory<DialogPresenter> {
  private final Provider<ObserveSoundSettingsUseCase> observeSoundSettingsUseCaseProvider;

  private final Provider<SaveSoundSettingsUseCase> saveSoundSettingsUseCaseProvider;

  private final Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider;

  private final Provider<DialogRouter> dialogRouterProvider;

  /**
   * The parameter order matches DialogPresenter's constructor: observe, save, load purchases,
   * router.
   */
  public DialogPresenterFactory(
      Provider<ObserveSoundSettingsUseCase> observeSoundSettingsUseCaseProvider,
      Provider<SaveSoundSettingsUseCase> saveSoundSettingsUseCaseProvider,
      Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider,
      Provider<DialogRouter> dialogRouterProvider) {
    this.observeSoundSettingsUseCaseProvider = observeSoundSettingsUseCaseProvider;
    this.saveSoundSettingsUseCaseProvider = saveSoundSettingsUseCaseProvider;
    this.loadPurchasesUseCaseProvider = loadPurchasesUseCaseProvider;
    this.dialogRouterProvider = dialogRouterProvider;
  }

  public static DialogPresenterFactory create(
      Provider<ObserveSoundSettingsUseCase> observeSoundSettingsUseCaseProvider,
      Provider<SaveSoundSettingsUseCase> saveSoundSettingsUseCaseProvider,
      Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider,
      Provider<DialogRouter> dialogRouterProvider) {
    return new DialogPresenterFactory(
        observeSoundSettingsUseCaseProvider,
        saveSoundSettingsUseCaseProvider,
        loadPurchasesUseCaseProvider,
        dialogRouterProvider);
  }

  /**
   * Takes providers rather than values, so the dependencies are resolved only when a presenter is
   * built. If a provider throws, no presenter is created.
   */
  public static DialogPresenter newInstance(
      Provider<ObserveSoundSettingsUseCase> observeSoundSettingsUseCaseProvider,
      Provider<SaveSoundSettingsUseCase> saveSoundSettingsUseCaseProvider,
      Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider,
      Provider<DialogRouter> dialogRouterProvider) {
    return new DialogPresenter(
        observeSoundSettingsUseCaseProvider.get(),
        saveSoundSettingsUseCaseProvider.get(),
        loadPurchasesUseCaseProvider.get(),
        dialogRouterProvider.get());
  }

  /**
   * Each call constructs a separate DialogPresenter. Whether two presenters share a use case or
   * router depends on what the providers return.
   */
  @Override
  public DialogPresenter get() {
    return newInstance(
        observeSoundSettingsUseCaseProvider,
        saveSoundSettingsUseCaseProvider,
        loadPurchasesUseCaseProvider,
        dialogRouterProvider);
  }
}
