/*
 * Dagger MembersInjector for ObvoLixFragment. It holds one Provider per dependency, and
 * injectMembers takes a value from each provider and passes it to the fragment's property setter,
 * in this order: board helper, sound player, sound manager, presenter. The static inject methods
 * set a single property without building an injector, and create does the same as the constructor.
 * Injection must finish before the fragment reads its lateinit properties, for example before
 * onViewCreated calls the presenter.
 */
package wordpickerscreen;

import app.obvolix.WordPresenter;
import app.sound.SoundManager;
import app.sound.SoundPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

import navigation.BoardHelper;

/**
 * Injects the BoardHelper, sound player, sound manager and WordPresenter into ObvoLixFragment.
 */
public final class ObvoLixFragmentMembersInjector implements MembersInjector<ObvoLixFragment> {
  private final Provider<BoardHelper> boardHelperProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<WordPresenter> presenterProvider;

  public ObvoLixFragmentMembersInjector(
      Provider<BoardHelper> boardHelperProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<WordPresenter> presenterProvider) {
    this.boardHelperProvider = boardHelperProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ObvoLixFragment> create(
      Provider<BoardHelper> boardHelperProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<WordPresenter> presenterProvider) {
    return new ObvoLixFragmentMembersInjector(
        boardHelperProvider,
        soundPlayerProvider,
        soundManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ObvoLixFragment instance) {
    // get is called on every injectMembers call, so whether the fragment gets a shared or a new
    // instance depends on each provider's scope.
    injectBoardHelper(instance, boardHelperProvider.get());
    injectSoundPlayer(instance, soundPlayerProvider.get());
    injectSoundManager(instance, soundManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectBoardHelper(ObvoLixFragment instance, BoardHelper boardHelper) {
    // setBoardHelper is the setter Kotlin exposes for the lateinit property boardHelper. The other
    // three inject methods use setters in the same way.
    instance.setBoardHelper(boardHelper);
  }

  public static void injectSoundPlayer(ObvoLixFragment instance, SoundPlayer soundPlayer) {
    instance.setSoundPlayer(soundPlayer);
  }

  public static void injectSoundManager(ObvoLixFragment instance, SoundManager soundManager) {
    instance.setSoundManager(soundManager);
  }

  public static void injectPresenter(ObvoLixFragment instance, WordPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
