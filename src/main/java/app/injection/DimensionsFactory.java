/*
 * Each get resolves both providers, reads R.dimen.fontSize from the application's resources and
 * hands it to BoardHelper.calculateSize, whose result is returned as is; no value is cached
 * between calls.
 */
package app.injection;

import android.app.Application;

import app.model.Dimensions;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.BoardHelper;

import ru.brinelio.R;

/**
 * Provides the board Dimensions, padded at the sides by the font size.
 */
public final class DimensionsFactory implements Factory<Dimensions> {
  private final Provider<Application> applicationProvider;

  private final Provider<BoardHelper> boardHelperProvider;

  public DimensionsFactory(
      Provider<Application> applicationProvider,
      Provider<BoardHelper> boardHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.boardHelperProvider = boardHelperProvider;
  }

  public static DimensionsFactory create(
      Provider<Application> applicationProvider,
      Provider<BoardHelper> boardHelperProvider) {
    return new DimensionsFactory(applicationProvider, boardHelperProvider);
  }

  /**
   * Static form used by get; it takes providers, so each value is fetched only when called.
   */
  public static Dimensions newInstance(
      Provider<Application> applicationProvider,
      Provider<BoardHelper> boardHelperProvider) {
    // getDimension returns the size as a float, already converted to pixels for the display.
    return boardHelperProvider.get().calculateSize(
        applicationProvider.get().getResources().getDimension(R.dimen.fontSize));
  }

  @Override
  public Dimensions get() {
    return newInstance(applicationProvider, boardHelperProvider);
  }
}
