package modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Gson from SystemModule.provideGson.
 */
public final class StorageFactory implements Factory<Gson> {
  private final SystemModule module;

  public StorageFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provide(module);
  }

  public static StorageFactory create(SystemModule module) {
    return new StorageFactory(module);
  }

  public static Gson provide(SystemModule module) {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
