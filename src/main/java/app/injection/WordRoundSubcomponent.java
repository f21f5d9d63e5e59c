package app.injection;

import dagger.android.AndroidInjector;

import game.ui.WordGameFragment;

/**
 * Injector for WordGameFragment. Its Builder takes the fragment as the seed.
 */
public interface WordRoundSubcomponent extends AndroidInjector<WordGameFragment> {
  abstract class Builder extends AndroidInjector.Builder<WordGameFragment> {}
}
