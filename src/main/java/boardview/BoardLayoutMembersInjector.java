/*
 * Sets BoardLayout's typeface provider through its setter. The provider given to the constructor
 * is read only when injectMembers runs, so each injection gets whatever it returns at that moment.
 */
package boardview;

import app.sound.TypefaceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brinelio.widget.BoardLayout;

/**
 * Injects the TypefaceProvider into BoardLayout.
 */
public final class BoardLayoutMembersInjector implements MembersInjector<BoardLayout> {
  private final Provider<TypefaceProvider> typefaceProviderProvider;

  public BoardLayoutMembersInjector(Provider<TypefaceProvider> typefaceProviderProvider) {
    this.typefaceProviderProvider = typefaceProviderProvider;
  }

  public static MembersInjector<BoardLayout> create(Provider<TypefaceProvider> typefaceProviderProvider) {
    return new BoardLayoutMembersInjector(typefaceProviderProvider);
  }

  @Override
  public void injectMembers(BoardLayout instance) {
    injectTypefaceProvider(instance, typefaceProviderProvider.get());
  }

  /**
   * Static, so a component can set the value on a view without an injector instance.
   */
  public static void injectTypefaceProvider(BoardLayout instance, TypefaceProvider typefaceProvider) {
    instance.setTypefaceProvider(typefaceProvider);
  }
}
