package dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import levels.GetLevelUseCase;
import levels.GetLevelsUseCase;

import ru.brinelio.purchase.LoadPurchasesUseCase;

/**
 * Provides a new DialogPresenter, the settings dialog presenter.
 */
public final class DialogPresenterFactory implements Factory<DialogPresenter> {
  private final Provider<GetLevelsUseCase> getLevelsUseCaseProvider;

  private final Provider<GetLevelUseCase> getLevelUseCaseProvider;

  private final Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider;

  private final Provider<DialogRouter> dialogRouterProvider;

  public DialogPresenterFactory(
      Provider<GetLevelsUseCase> getLevelsUseCaseProvider,
      Provider<GetLevelUseCase> getLevelUseCaseProvider,
      Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider,
      Provider<DialogRouter> dialogRouterProvider) {
    this.getLevelsUseCaseProvider = getLevelsUseCaseProvider;
    this.getLevelUseCaseProvider = getLevelUseCaseProvider;
    this.loadPurchasesUseCaseProvider = loadPurchasesUseCaseProvider;
    this.dialogRouterProvider = dialogRouterProvider;
  }

  public static DialogPresenterFactory create(
      Provider<GetLevelsUseCase> getLevelsUseCaseProvider,
      Provider<GetLevelUseCase> getLevelUseCaseProvider,
      Provider<LoadPurchasesUseCase> loadPurchasesUseCaseProvider,
      Provider<DialogRouter> dialogRouterProvider) {
    return new DialogPresenterFactory(
        getLevelsUseCaseProvider,
        getLevelUseCaseProvider,
        loadPurchasesUseCaseProvider,
        dialogRouterProvider);
  }

  public static DialogPresenter newInstance(
      Provider<GetLevelsUseCase> getLevelsUseCaseProvider,
      Provider<GetLevelUseCase> getLevelUseCaseProvider,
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
