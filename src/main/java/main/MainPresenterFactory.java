/*
 * Constructs MainPresenter for dependency injection from six providers: four use cases, an Integer
 * background resource and a Boolean low-memory flag. get() passes all the providers to
 * newInstance, which reads each once in parameter order and builds a new presenter, so no
 * presenter is cached here.
 */
package main;

import dagger.internal.Factory;

import images.GetScaledImageUseCase;

import javax.inject.Provider;

import levels.ObserveSoundSettingsUseCase;

import ru.brinelio.purchase.BuyWordUseCase;
import ru.brinelio.purchase.CheckPurchasesUseCase;

/**
 * Provides a new MainPresenter, the GameActivity presenter.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<ObserveSoundSettingsUseCase> observeSoundSettingsUseCaseProvider;

  private final Provider<CheckPurchasesUseCase> checkPurchasesUseCaseProvider;

  private final Provider<BuyWordUseCase> buyWordUseCaseProvider;

  private final Provider<GetScaledImageUseCase> getScaledImageUseCaseProvider;

  /**
   * Holds a boxed Integer that is unboxed into MainPresenter's Int parameter, so a null from this
   * provider throws NullPointerException in newInstance.
   */
  private final Provider<Integer> backgroundResourceProvider;

  /**
   * Also boxed. When it yields true, the presenter skips requesting the background image.
   */
  private final Provider<Boolean> memoryLowProvider;

  /**
   * Only stores the providers; none is read until get() or newInstance runs.
   */
  public MainPresenterFactory(
      Provider<ObserveSoundSettingsUseCase> observeSoundSettingsUseCaseProvider,
      Provider<CheckPurchasesUseCase> checkPurchasesUseCaseProvider,
      Provider<BuyWordUseCase> buyWordUseCaseProvider,
      Provider<GetScaledImageUseCase> getScaledImageUseCaseProvider,
      Provider<Integer> backgroundResourceProvider,
      Provider<Boolean> memoryLowProvider) {
    this.observeSoundSettingsUseCaseProvider = observeSoundSettingsUseCaseProvider;
    this.checkPurchasesUseCaseProvider = checkPurchasesUseCaseProvider;
    this.buyWordUseCaseProvider = buyWordUseCaseProvider;
    this.getScaledImageUseCaseProvider = getScaledImageUseCaseProvider;
    this.backgroundResourceProvider = backgroundResourceProvider;
    this.memoryLowProvider = memoryLowProvider;
  }

  /**
   * Same as the constructor, exposed as a static entry point.
   */
  public static MainPresenterFactory create(
      Provider<ObserveSoundSettingsUseCase> observeSoundSettingsUseCaseProvider,
      Provider<CheckPurchasesUseCase> checkPurchasesUseCaseProvider,
      Provider<BuyWordUseCase> buyWordUseCaseProvider,
      Provider<GetScaledImageUseCase> getScaledImageUseCaseProvider,
      Provider<Integer> backgroundResourceProvider,
      Provider<Boolean> memoryLowProvider) {
    return new MainPresenterFactory(
        observeSoundSettingsUseCaseProvider,
        checkPurchasesUseCaseProvider,
        buyWordUseCaseProvider,
        getScaledImageUseCaseProvider,
        backgroundResourceProvider,
        memoryLowProvider);
  }

  /**
   * Can be called without a factory instance, given any six providers of the matching types.
   */
  public static MainPresenter newInstance(
      Provider<ObserveSoundSettingsUseCase> observeSoundSettingsUseCaseProvider,
      Provider<CheckPurchasesUseCase> checkPurchasesUseCaseProvider,
      Provider<BuyWordUseCase> buyWordUseCaseProvider,
      Provider<GetScaledImageUseCase> getScaledImageUseCaseProvider,
      Provider<Integer> backgroundResourceProvider,
      Provider<Boolean> memoryLowProvider) {
    // Order must match MainPresenter's constructor. Providers are read left to right, so the
    // sound-settings use case is fetched first and the low-memory flag last.
    return new MainPresenter(
        observeSoundSettingsUseCaseProvider.get(),
        checkPurchasesUseCaseProvider.get(),
        buyWordUseCaseProvider.get(),
        getScaledImageUseCaseProvider.get(),
        backgroundResourceProvider.get(),
        memoryLowProvider.get());
  }

  @Override
  public MainPresenter get() {
    // Passes the providers themselves, so every get() reads all six again.
    return newInstance(
        observeSoundSettingsUseCaseProvider,
        checkPurchasesUseCaseProvider,
        buyWordUseCaseProvider,
        getScaledImageUseCaseProvider,
        backgroundResourceProvider,
        memoryLowProvider);
  }
}
