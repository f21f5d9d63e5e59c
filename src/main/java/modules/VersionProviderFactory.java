package modules;

import app.cache.VersionProvider;
import app.cache.WordsVersionProvider;

import dagger.internal.Factory;

/**
 * Provides the VersionProvider as a new WordsVersionProvider.
 */
public final class VersionProviderFactory implements Factory<VersionProvider> {
  private static final VersionProviderFactory INSTANCE = new VersionProviderFactory();

  public static VersionProviderFactory create() {
    return INSTANCE;
  }

  public static VersionProvider newInstance() {
    return new WordsVersionProvider();
  }

  @Override
  public VersionProvider get() {
    return newInstance();
  }
}
