/*
 * Dagger factory in which each get calls SystemModule.provideGson, which constructs a new default
 * Gson, so no instance is cached here.
 */
package modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Gson from SystemModule.provideGson.
 */
public final class GsonFactory implements Factory<Gson> {
  private final SystemModule module;

  public GsonFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provide(module);
  }

  public static GsonFactory create(SystemModule module) {
    return new GsonFactory(module);
  }

  public static Gson provide(SystemModule module) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
