/*
 * Creates ContextTypefaceProvider objects for dependency injection. Each get() reads the context
 * provider and builds a new instance, and nothing is cached in this factory.
 */
package layout;

import android.content.Context;

import app.layout.ContextTypefaceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new ContextTypefaceProvider on the context.
 */
public final class ContextTypefaceProviderFactory implements Factory<ContextTypefaceProvider> {
  private final Provider<Context> contextProvider;

  public ContextTypefaceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextTypefaceProviderFactory create(Provider<Context> contextProvider) {
    return new ContextTypefaceProviderFactory(contextProvider);
  }

  /**
   * Static and stateless, so it can be called with any context provider without a factory
   * instance; it reads that provider exactly once.
   */
  public static ContextTypefaceProvider newInstance(Provider<Context> contextProvider) {
    return new ContextTypefaceProvider(contextProvider.get());
  }

  @Override
  public ContextTypefaceProvider get() {
    return newInstance(contextProvider);
  }
}
