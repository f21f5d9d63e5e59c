/*
 * Fills a GameFragment's injected members through the MembersInjector interface. Six providers are
 * stored at construction. injectMembers reads each one once per call and hands the value to the
 * matching static inject method, which sets it through the fragment's setter. The static methods
 * also let a single dependency be set on its own, without the injector. Each injectMembers call
 * reads every provider again, so injecting one fragment twice sets all six again.
 */
package wordgame;

import app.sound.SoundManager;
import app.sound.SoundPlayer;
import app.words.WordsWithFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import navigation.BoardHelper;

import ui.ListItemAnimator;

import wordgame.ui.GameFragment;
import wordgame.ui.WordsListAdapter;

/**
 * Injects the presenter, list adapter and animator, sound player, sound manager and BoardHelper into GameFragment.
 */
public final class GameFragmentMembersInjector implements MembersInjector<GameFragment> {
  private final Provider<WordsWithFinishPresenter> presenterProvider;

  private final Provider<WordsListAdapter> wordsListAdapterProvider;

  private final Provider<ListItemAnimator> wordsListAnimatorProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<BoardHelper> boardHelperProvider;

  /**
   * The constructor reads no provider; values are taken only when injectMembers runs.
   */
  public GameFragmentMembersInjector(
      Provider<WordsWithFinishPresenter> presenterProvider,
      Provider<WordsListAdapter> wordsListAdapterProvider,
      Provider<ListItemAnimator> wordsListAnimatorProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<BoardHelper> boardHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.wordsListAdapterProvider = wordsListAdapterProvider;
    this.wordsListAnimatorProvider = wordsListAnimatorProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.boardHelperProvider = boardHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than this class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<GameFragment> create(
      Provider<WordsWithFinishPresenter> presenterProvider,
      Provider<WordsListAdapter> wordsListAdapterProvider,
      Provider<ListItemAnimator> wordsListAnimatorProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<BoardHelper> boardHelperProvider) {
    return new GameFragmentMembersInjector(
        presenterProvider,
        wordsListAdapterProvider,
        wordsListAnimatorProvider,
        soundPlayerProvider,
        soundManagerProvider,
        boardHelperProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    // Dependencies are read and set in this order; a provider that throws leaves the fragment with
    // the ones set before it and none after.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, wordsListAdapterProvider.get());
    injectAnimator(instance, wordsListAnimatorProvider.get());
    injectSoundPlayer(instance, soundPlayerProvider.get());
    injectSoundManager(instance, soundManagerProvider.get());
    injectBoardHelper(instance, boardHelperProvider.get());
  }

  /**
   * Calls the setter directly, so any instance passed in gets this presenter whatever the
   * injector's providers hold.
   */
  public static void injectPresenter(GameFragment instance, WordsWithFinishPresenter presenter) {
    instance.setPresenter(presenter);
  }

  public static void injectAdapter(GameFragment instance, WordsListAdapter wordsListAdapter) {
    instance.setWordsListAdapter(wordsListAdapter);
  }

  /**
   * Sets the list's item animator through setWordsListAnimator; when called by injectMembers, the
   * value comes from the ListItemAnimator provider.
   */
  public static void injectAnimator(GameFragment instance, ListItemAnimator wordsListAnimator) {
    instance.setWordsListAnimator(wordsListAnimator);
  }

  public static void injectSoundPlayer(GameFragment instance, SoundPlayer soundPlayer) {
    instance.setSoundPlayer(soundPlayer);
  }

  public static void injectSoundManager(GameFragment instance, SoundManager soundManager) {
    instance.setSoundManager(soundManager);
  }

  public static void injectBoardHelper(GameFragment instance, BoardHelper boardHelper) {
    instance.setBoardHelper(boardHelper);
  }
}
