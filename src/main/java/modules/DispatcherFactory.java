package modules;

import androidx.recyclerview.widget.DiffUtil;

import app.model.WordItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the words list diff callback from DispatcherModule.provideDispatcher.
 */
public final class DispatcherFactory implements Factory<DiffUtil.ItemCallback<WordItem>> {
  private final DispatcherModule module;

  public DispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public DiffUtil.ItemCallback<WordItem> get() {
    return provide(module);
  }

  public static DispatcherFactory create(DispatcherModule module) {
    return new DispatcherFactory(module);
  }

  public static DiffUtil.ItemCallback<WordItem> provide(DispatcherModule module) {
    return Preconditions.checkNotNull(module.provideDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
