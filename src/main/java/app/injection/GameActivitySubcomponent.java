package app.injection;

import dagger.android.AndroidInjector;

import ru.brinelio.view.game.GameActivity;

/**
 * Injector for GameActivity. Its Builder takes the activity as the seed.
 */
public interface GameActivitySubcomponent extends AndroidInjector<GameActivity> {
  abstract class Builder extends AndroidInjector.Builder<GameActivity> {}
}
