/*
 * Supplies a memory-low flag by resolving a Context from its provider and asking
 * GameActivityModule.provideMemoryLow. provideFlag returns a primitive that provide autoboxes, so
 * get() never returns null.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MemoryLowFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  public MemoryLowFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provide(contextProvider);
  }

  public static MemoryLowFactory create(Provider<Context> contextProvider) {
    return new MemoryLowFactory(contextProvider);
  }

  public static Boolean provide(Provider<Context> contextProvider) {
    return provideFlag(contextProvider.get());
  }

  public static boolean provideFlag(Context context) {
    return GameActivityModule.provideMemoryLow(context);
  }
}
