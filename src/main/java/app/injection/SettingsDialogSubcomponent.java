package app.injection;

import dagger.android.AndroidInjector;

import dialogscreen.SettingsFragment;

/**
 * Injector for SettingsFragment. Its Builder takes the fragment as the seed.
 */
public interface SettingsDialogSubcomponent extends AndroidInjector<SettingsFragment> {
  abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
}
