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
  private final Provider<ObserveSoundSettingsUseCase> getLevelsUseCaseProvider;

  private final Provider<SaveSoundSettingsUseCase> getLevelUseCaseProvider;

  private final Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider;

  private final Provider<DialogRouter> dialogRouterProvider;

  public DialogPresenterFactory(
      Provider<ObserveSoundSettingsUseCase> getLevelsUseCaseProvider,
      Provider<SaveSoundSettingsUseCase> getLevelUseCaseProvider,
      Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider,
      Provider<DialogRouter> dialogRouterProvider) {
    this.getLevelsUseCaseProvider = getLevelsUseCaseProvider;
    this.getLevelUseCaseProvider = getLevelUseCaseProvider;
    this.loadPurchasesUseCaseProvider = loadPurchasesUseCaseProvider;
    this.dialogRouterProvider = dialogRouterProvider;
  }

  public static DialogPresenterFactory create(
      Provider<ObserveSoundSettingsUseCase> getLevelsUseCaseProvider,
      Provider<SaveSoundSettingsUseCase> getLevelUseCaseProvider,
      Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider,
      Provider<DialogRouter> dialogRouterProvider) {
    return new DialogPresenterFactory(
        getLevelsUseCaseProvider,
        getLevelUseCaseProvider,
        loadPurchasesUseCaseProvider,
        dialogRouterProvider);
  }

  public static DialogPresenter newInstance(
      Provider<ObserveSoundSettingsUseCase> getLevelsUseCaseProvider,
      Provider<SaveSoundSettingsUseCase> getLevelUseCaseProvider,
      Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider,
      Provider<DialogRouter> dialogRouterProvider) {
    return new DialogPresenter(
        getLevelsUseCaseProvider.get(),
        getLevelUseCaseProvider.get(),
        loadPurchasesUseCaseProvider.get(),
        dialogRouterProvider.get());
  }

  @Override
  public DialogPresenter get() {
    return newInstance(
        getLevelsUseCaseProvider,
        getLevelUseCaseProvider,
        loadPurchasesUseCaseProvider,
        dialogRouterProvider);
  }
}
