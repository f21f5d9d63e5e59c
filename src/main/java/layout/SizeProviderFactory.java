/*
 * Supplies SizeProvider through dependency injection by constructing a BoardSizeProvider from a
 * context and a BoardHelper each time get() is called. Both providers are read on every call, so
 * nothing is cached in this factory.
 */
package layout;

import android.content.Context;

import app.data.resource.BoardSizeProvider;
import app.data.resource.SizeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.BoardHelper;

/**
 * Provides the SizeProvider as a new BoardSizeProvider on the context and the BoardHelper.
 */
public final class SizeProviderFactory implements Factory<SizeProvider> {
  /**
   * The wildcard accepts a provider of any Context subtype.
   */
  private final Provider<? extends Context> contextProvider;

  private final Provider<BoardHelper> boardHelperProvider;

  public SizeProviderFactory(
      Provider<? extends Context> contextProvider,
      Provider<BoardHelper> boardHelperProvider) {
    this.contextProvider = contextProvider;
    this.boardHelperProvider = boardHelperProvider;
  }

  public static SizeProviderFactory create(
      Provider<? extends Context> contextProvider,
      Provider<BoardHelper> boardHelperProvider) {
    return new SizeProviderFactory(contextProvider, boardHelperProvider);
  }

  public static SizeProvider newInstance(
      Provider<? extends Context> contextProvider,
      Provider<BoardHelper> boardHelperProvider) {
    // Java evaluates these left to right, so the context is fetched before the BoardHelper.
    return new BoardSizeProvider(contextProvider.get(), boardHelperProvider.get());
  }

  @Override
  public SizeProvider get() {
    return newInstance(contextProvider, boardHelperProvider);
  }
}
