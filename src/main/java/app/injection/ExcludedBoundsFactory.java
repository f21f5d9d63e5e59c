/*
 * get, provide and provideExcludedBounds form one chain: the fragment is resolved from its
 * provider on each get, the module reads the bounds from its arguments, and a null list is
 * rejected before it is returned; nothing is cached.
 */
package app.injection;

import app.model.Bounds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.ui.WordGameFragment;

import java.util.List;

import javax.inject.Provider;

/**
 * Provides the excluded bounds from the WordGameFragment arguments.
 */
public final class ExcludedBoundsFactory implements Factory<List<Bounds>> {
  private final WordGameFragmentModule module;

  private final Provider<WordGameFragment> fragmentProvider;

  public ExcludedBoundsFactory(
      WordGameFragmentModule module,
      Provider<WordGameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<Bounds> get() {
    return provide(module, fragmentProvider);
  }

  public static ExcludedBoundsFactory create(
      WordGameFragmentModule module,
      Provider<WordGameFragment> fragmentProvider) {
    return new ExcludedBoundsFactory(module, fragmentProvider);
  }

  public static List<Bounds> provide(
      WordGameFragmentModule module,
      Provider<WordGameFragment> fragmentProvider) {
    // The fragment is fetched here on every call, so each get reads the arguments again and
    // returns a fresh result.
    return provideExcludedBounds(module, fragmentProvider.get());
  }

  public static List<Bounds> provideExcludedBounds(
      WordGameFragmentModule module,
      WordGameFragment fragment) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideExcludedBounds(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
