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
  private final Provider<? extends Context> contextProvider;

  private final Provider<TypefaceProvider> textStyleProvider;

  public AutoSizeTextHelperFactory(
      Provider<? extends Context> contextProvider,
      Provider<TypefaceProvider> textStyleProvider) {
    this.contextProvider = contextProvider;
    this.textStyleProvider = textStyleProvider;
  }

  public static AutoSizeTextHelperFactory create(
      Provider<? extends Context> contextProvider,
      Provider<TypefaceProvider> textStyleProvider) {
    return new AutoSizeTextHelperFactory(contextProvider, textStyleProvider);
  }

  public static AutoSizeTextHelper newInstance(
      Provider<? extends Context> contextProvider,
      Provider<TypefaceProvider> textStyleProvider) {
    return new AutoSizeTextHelper(contextProvider.get(), textStyleProvider.get());
  }

  @Override
  public AutoSizeTextHelper get() {
    return newInstance(contextProvider, textStyleProvider);
  }
}
