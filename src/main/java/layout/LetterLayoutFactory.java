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
  private final Provider<TypefaceProvider> textStyleProvider;

  public LetterLayoutFactory(Provider<TypefaceProvider> textStyleProvider) {
    this.textStyleProvider = textStyleProvider;
  }

  public static LetterLayoutFactory create(Provider<TypefaceProvider> textStyleProvider) {
    return new LetterLayoutFactory(textStyleProvider);
  }

  public static LetterLayout newInstance(Provider<TypefaceProvider> textStyleProvider) {
    return new LetterLayoutImpl(textStyleProvider.get());
  }

  @Override
  public LetterLayout get() {
    return newInstance(textStyleProvider);
  }
}
