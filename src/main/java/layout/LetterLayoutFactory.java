package layout;

import app.letters.LetterLayout;
import app.letters.LetterLayoutImpl;
import app.sound.TextStyle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the LetterLayout as a new LetterLayoutImpl on the TextStyle.
 */
public final class LetterLayoutFactory implements Factory<LetterLayout> {
  private final Provider<TextStyle> textStyleProvider;

  public LetterLayoutFactory(Provider<TextStyle> textStyleProvider) {
    this.textStyleProvider = textStyleProvider;
  }

  public static LetterLayoutFactory create(Provider<TextStyle> textStyleProvider) {
    return new LetterLayoutFactory(textStyleProvider);
  }

  public static LetterLayout newInstance(Provider<TextStyle> textStyleProvider) {
    return new LetterLayoutImpl(textStyleProvider.get());
  }

  @Override
  public LetterLayout get() {
    return newInstance(textStyleProvider);
  }
}
