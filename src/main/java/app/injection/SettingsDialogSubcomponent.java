package app.injection;

import dagger.android.AndroidInjector;

import dialogscreen.GameDialogFragment;

/**
 * Injector for GameDialogFragment. Its Builder takes the fragment as the seed.
 */
public interface SettingsDialogSubcomponent extends AndroidInjector<GameDialogFragment> {
  abstract class Builder extends AndroidInjector.Builder<GameDialogFragment> {}
}
