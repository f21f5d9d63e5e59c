/*
 * get resolves the fragment and asks the module for the word id on every call, then rejects a
 * null; no value is cached between calls.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.ui.WordGameFragment;

import javax.inject.Provider;

/**
 * Provides the word id from the WordGameFragment arguments.
 */
public final class WordIdFactory implements Factory<String> {
  private final WordGameFragmentModule module;

  private final Provider<WordGameFragment> fragmentProvider;

  public WordIdFactory(
      WordGameFragmentModule module,
      Provider<WordGameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provide(module, fragmentProvider);
  }

  public static WordIdFactory create(
      WordGameFragmentModule module,
      Provider<WordGameFragment> fragmentProvider) {
    return new WordIdFactory(module, fragmentProvider);
  }

  public static String provide(
      WordGameFragmentModule module,
      Provider<WordGameFragment> fragmentProvider) {
    return provideWordId(module, fragmentProvider.get());
  }

  public static String provideWordId(WordGameFragmentModule module, WordGameFragment fragment) {
    // The module reads key_word_id with Bundle.getString, which returns null when the key is
    // absent; that null fails here as a NullPointerException.
    return Preconditions.checkNotNull(module.provideWordId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
