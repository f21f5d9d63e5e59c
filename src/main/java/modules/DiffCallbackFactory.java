/*
 * Dagger factory in which get and provide call DiffCallbackModule.provideDiffCallback on each
 * request, and that method builds a new callback object every time.
 */
package modules;

import androidx.recyclerview.widget.DiffUtil;

import app.model.WordItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the words list diff callback from DiffCallbackModule.provideDiffCallback.
 */
public final class DiffCallbackFactory implements Factory<DiffUtil.ItemCallback<WordItem>> {
  private final DiffCallbackModule module;

  public DiffCallbackFactory(DiffCallbackModule module) {
    this.module = module;
  }

  @Override
  public DiffUtil.ItemCallback<WordItem> get() {
    return provide(module);
  }

  /**
   * create wraps the module without calling it; the module is consulted only when get runs.
   */
  public static DiffCallbackFactory create(DiffCallbackModule module) {
    return new DiffCallbackFactory(module);
  }

  public static DiffUtil.ItemCallback<WordItem> provide(DiffCallbackModule module) {
    // A null callback is rejected with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(module.provideDiffCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
