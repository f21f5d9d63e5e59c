package layout;

import app.letters.LetterLayout;
import app.letters.LetterLayoutImpl;
import app.sound.TextStyle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the LetterLayout as a new LetterLayoutImpl on the TextStyle.
 */
public final class ThemePaletteFactory implements Factory<LetterLayout> {
  private final Provider<TextStyle> textStyleProvider;

  public ThemePaletteFactory(Provider<TextStyle> textStyleProvider) {
    this.textStyleProvider = textStyleProvider;
  }

  public static ThemePaletteFactory create(Provider<TextStyle> textStyleProvider) {
    return new ThemePaletteFactory(textStyleProvider);
  }

  public static LetterLayout newInstance(Provider<TextStyle> textStyleProvider) {
    return new LetterLayoutImpl(textStyleProvider.get());
  }

  @Override
  public LetterLayout get() {
    return newInstance(textStyleProvider);
  }
}
