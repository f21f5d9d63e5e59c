package boardview;

import app.sound.TextStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brinelio.widget.BoardLayout;

/**
 * Injects the TextStyle into BoardLayout.
 */
public final class BoardLayoutMembersInjector implements MembersInjector<BoardLayout> {
  private final Provider<TextStyle> typefaceProviderProvider;

  public BoardLayoutMembersInjector(Provider<TextStyle> typefaceProviderProvider) {
    this.typefaceProviderProvider = typefaceProviderProvider;
  }

  public static MembersInjector<BoardLayout> create(Provider<TextStyle> typefaceProviderProvider) {
    return new BoardLayoutMembersInjector(typefaceProviderProvider);
  }

  @Override
  public void injectMembers(BoardLayout instance) {
    injectTypefaceProvider(instance, typefaceProviderProvider.get());
  }

  public static void injectTypefaceProvider(BoardLayout instance, TextStyle typefaceProvider) {
    instance.setTypefaceProvider(typefaceProvider);
  }
}
