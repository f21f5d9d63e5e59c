/*
 * Builds an AutoSizeTextHelper for dependency injection. get() hands both stored providers to
 * newInstance, which asks each for its current value and passes the values to the helper's
 * constructor, so every get() yields a separate helper.
 */
package layout;

import android.content.Context;

import app.layout.AutoSizeTextHelper;
import app.sound.TypefaceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new AutoSizeTextHelper on the context and the TypefaceProvider.
 */
public final class AutoSizeTextHelperFactory implements Factory<AutoSizeTextHelper> {
  /**
   * Declared with ? extends Context so that a provider of any Context subclass can be passed in.
   */
  private final Provider<? extends Context> contextProvider;

  private final Provider<TypefaceProvider> typefaceProviderProvider;

  public AutoSizeTextHelperFactory(
      Provider<? extends Context> contextProvider,
      Provider<TypefaceProvider> typefaceProviderProvider) {
    this.contextProvider = contextProvider;
    this.typefaceProviderProvider = typefaceProviderProvider;
  }

  public static AutoSizeTextHelperFactory create(
      Provider<? extends Context> contextProvider,
      Provider<TypefaceProvider> typefaceProviderProvider) {
    return new AutoSizeTextHelperFactory(contextProvider, typefaceProviderProvider);
  }

  public static AutoSizeTextHelper newInstance(
      Provider<? extends Context> contextProvider,
      Provider<TypefaceProvider> typefaceProviderProvider) {
    // Java evaluates arguments left to right, so the context provider is asked before the typeface
    // provider.
    return new AutoSizeTextHelper(contextProvider.get(), typefaceProviderProvider.get());
  }

  @Override
  public AutoSizeTextHelper get() {
    return newInstance(contextProvider, typefaceProviderProvider);
  }
}
