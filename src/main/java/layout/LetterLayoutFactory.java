/*
 * Supplies LetterLayout through dependency injection. Each get() asks the typeface provider for
 * its current value and wraps it in a new LetterLayoutImpl, and the returned type hides that
 * implementation.
 */
package layout;

import app.letters.LetterLayout;
import app.letters.LetterLayoutImpl;
import app.sound.TypefaceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the LetterLayout as a new LetterLayoutImpl on the TypefaceProvider.
 */
public final class LetterLayoutFactory implements Factory<LetterLayout> {
  /**
   * The only dependency. Whether repeated get() calls share one TypefaceProvider depends on what
   * this provider returns.
   */
  private final Provider<TypefaceProvider> typefaceProviderProvider;

  public LetterLayoutFactory(Provider<TypefaceProvider> typefaceProviderProvider) {
    this.typefaceProviderProvider = typefaceProviderProvider;
  }

  public static LetterLayoutFactory create(Provider<TypefaceProvider> typefaceProviderProvider) {
    return new LetterLayoutFactory(typefaceProviderProvider);
  }

  public static LetterLayout newInstance(Provider<TypefaceProvider> typefaceProviderProvider) {
    return new LetterLayoutImpl(typefaceProviderProvider.get());
  }

  @Override
  public LetterLayout get() {
    return newInstance(typefaceProviderProvider);
  }
}
