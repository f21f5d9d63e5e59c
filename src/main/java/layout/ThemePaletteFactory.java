package layout;

import app.letters.LetterLayout;
import app.letters.LetterLayoutImpl;
import app.sound.TypefaceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the LetterLayout as a new LetterLayoutImpl on the TypefaceProvider.
 */
public final class ThemePaletteFactory implements Factory<LetterLayout> {
  private final Provider<TypefaceProvider> textStyleProvider;

  public ThemePaletteFactory(Provider<TypefaceProvider> textStyleProvider) {
    this.textStyleProvider = textStyleProvider;
  }

  public static ThemePaletteFactory create(Provider<TypefaceProvider> textStyleProvider) {
    return new ThemePaletteFactory(textStyleProvider);
  }

  public static LetterLayout newInstance(Provider<TypefaceProvider> textStyleProvider) {
    return new LetterLayoutImpl(textStyleProvider.get());
  }

  @Override
  public LetterLayout get() {
    return newInstance(textStyleProvider);
  }
}
