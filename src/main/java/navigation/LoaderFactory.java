/*
 * Dagger factory that builds a Loader from a GameActivity and a PostExecutionThread. Both
 * providers are read on each get, so every call produces a new Loader bound to the activity the
 * provider returns at that moment. The Loader then schedules its view updates on that thread's
 * scheduler and looks up the loader view only when showing or hiding.
 */
package navigation;

import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brinelio.view.game.GameActivity;

/**
 * Provides a new Loader on the game activity.
 */
public final class LoaderFactory implements Factory<Loader> {
  private final Provider<GameActivity> activityProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoaderFactory(
      Provider<GameActivity> activityProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.activityProvider = activityProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static LoaderFactory create(
      Provider<GameActivity> activityProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoaderFactory(activityProvider, postExecutionThreadProvider);
  }

  public static Loader newInstance(
      Provider<GameActivity> activityProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The Loader constructor takes the activity first, then the post-execution thread.
    return new Loader(activityProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public Loader get() {
    return newInstance(activityProvider, postExecutionThreadProvider);
  }
}
