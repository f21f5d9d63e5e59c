/*
 * Fills a GameActivity's dependencies through its setters. injectMembers reads each of the five
 * providers once and passes the value to a matching static inject method, which calls one setter.
 * The static methods also let a single member be set on its own.
 */
package mainscreen;

import app.sound.SoundManager;
import app.sound.SoundPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

import main.MainPresenter;

import navigation.BoardHelper;
import navigation.Loader;

import ru.brinelio.view.game.GameActivity;

/**
 * Injects the BoardHelper, presenter, sound player, sound manager and Loader into GameActivity.
 */
public final class GameActivityMembersInjector implements MembersInjector<GameActivity> {
  private final Provider<BoardHelper> boardHelperProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<Loader> loaderProvider;

  /**
   * Keeps the providers unread until injectMembers runs.
   */
  public GameActivityMembersInjector(
      Provider<BoardHelper> boardHelperProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<Loader> loaderProvider) {
    this.boardHelperProvider = boardHelperProvider;
    this.presenterProvider = presenterProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.loaderProvider = loaderProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<GameActivity> create(
      Provider<BoardHelper> boardHelperProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<Loader> loaderProvider) {
    return new GameActivityMembersInjector(
        boardHelperProvider,
        presenterProvider,
        soundPlayerProvider,
        soundManagerProvider,
        loaderProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // Setters run in this fixed order, board helper first and loader last, and each provider is
    // read just before its setter is called.
    injectBoardHelper(instance, boardHelperProvider.get());
    // The presenter provider is read on each injectMembers call, so injecting again may replace
    // the presenter, depending on what the provider returns.
    injectPresenter(instance, presenterProvider.get());
    injectSoundPlayer(instance, soundPlayerProvider.get());
    injectSoundManager(instance, soundManagerProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  /**
   * Each inject method only forwards to one setter and does nothing else.
   */
  public static void injectBoardHelper(GameActivity instance, BoardHelper boardHelper) {
    instance.setBoardHelper(boardHelper);
  }

  public static void injectPresenter(GameActivity instance, MainPresenter presenter) {
    instance.setPresenter(presenter);
  }

  public static void injectSoundPlayer(GameActivity instance, SoundPlayer soundPlayer) {
    instance.setSoundPlayer(soundPlayer);
  }

  public static void injectSoundManager(GameActivity instance, SoundManager soundManager) {
    instance.setSoundManager(soundManager);
  }

  public static void injectLoader(GameActivity instance, Loader loader) {
    instance.setLoader(loader);
  }
}
