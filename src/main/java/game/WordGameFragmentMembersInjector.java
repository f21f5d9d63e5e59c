/*
 * Fills WordGameFragment's four members through their setters. injectMembers reads the presenter,
 * sound player, sound manager and board helper providers in that order and hands each value to the
 * matching static inject method. Each of those methods makes one setter call, so a caller can set
 * a single member on its own. The providers are stored at construction and read only when
 * injectMembers runs, so every injection gets what they return at that moment.
 */
package game;

import app.game.GamePresenter;
import app.sound.SoundManager;
import app.sound.SoundPlayer;

import dagger.MembersInjector;

import game.ui.WordGameFragment;

import javax.inject.Provider;

import navigation.BoardHelper;

/**
 * Injects the GamePresenter, sound player, sound manager and BoardHelper into WordGameFragment.
 */
public final class WordGameFragmentMembersInjector implements MembersInjector<WordGameFragment> {
  private final Provider<GamePresenter> presenterProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<BoardHelper> boardHelperProvider;

  public WordGameFragmentMembersInjector(
      Provider<GamePresenter> presenterProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<BoardHelper> boardHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.boardHelperProvider = boardHelperProvider;
  }

  public static MembersInjector<WordGameFragment> create(
      Provider<GamePresenter> presenterProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<BoardHelper> boardHelperProvider) {
    return new WordGameFragmentMembersInjector(
        presenterProvider,
        soundPlayerProvider,
        soundManagerProvider,
        boardHelperProvider);
  }

  @Override
  public void injectMembers(WordGameFragment instance) {
    // If any provider throws, the members after it in this order stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectSoundPlayer(instance, soundPlayerProvider.get());
    injectSoundManager(instance, soundManagerProvider.get());
    injectBoardHelper(instance, boardHelperProvider.get());
  }

  public static void injectPresenter(WordGameFragment instance, GamePresenter presenter) {
    instance.setPresenter(presenter);
  }

  public static void injectSoundPlayer(WordGameFragment instance, SoundPlayer soundPlayer) {
    instance.setSoundPlayer(soundPlayer);
  }

  public static void injectSoundManager(WordGameFragment instance, SoundManager soundManager) {
    instance.setSoundManager(soundManager);
  }

  public static void injectBoardHelper(WordGameFragment instance, BoardHelper boardHelper) {
    instance.setBoardHelper(boardHelper);
  }
}
