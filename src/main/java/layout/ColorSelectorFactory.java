/*
 * Supplies a ColorSelector through dependency injection. Callers get the interface type, while
 * each get() constructs a fresh LetterColorSelector from the context provider's current value.
 */
package layout;

import android.content.Context;

import app.cache.ColorSelector;
import app.cache.LetterColorSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the ColorSelector as a new LetterColorSelector on the context.
 */
public final class ColorSelectorFactory implements Factory<ColorSelector> {
  private final Provider<Context> contextProvider;

  public ColorSelectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ColorSelectorFactory create(Provider<Context> contextProvider) {
    return new ColorSelectorFactory(contextProvider);
  }

  public static ColorSelector newInstance(Provider<Context> contextProvider) {
    // The concrete type is fixed here, so switching the ColorSelector implementation for this
    // factory means changing only this line.
    return new LetterColorSelector(contextProvider.get());
  }

  @Override
  public ColorSelector get() {
    return newInstance(contextProvider);
  }
}
