package app.injection;

import dagger.android.AndroidInjector;

import wordpickerscreen.ObvoLixFragment;

/**
 * Injector for ObvoLixFragment. Its Builder takes the fragment as the seed.
 */
public interface WordScreenSubcomponent extends AndroidInjector<ObvoLixFragment> {
  abstract class Builder extends AndroidInjector.Builder<ObvoLixFragment> {}
}
