/*
 * Injector for GameFragment. Its Builder takes the fragment as the seed.
 */
package app.injection;

import dagger.android.AndroidInjector;

import wordgame.ui.GameFragment;

public interface WordsListSubcomponent extends AndroidInjector<GameFragment> {
  abstract class Builder extends AndroidInjector.Builder<GameFragment> {}
}
