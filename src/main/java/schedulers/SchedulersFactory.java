package schedulers;

import app.executor.PostExecutionThread;
import app.sound.MainThreadScheduler;

import dagger.internal.Factory;

/**
 * Provides the PostExecutionThread as a new MainThreadScheduler.
 */
public final class SchedulersFactory implements Factory<PostExecutionThread> {
  private static final SchedulersFactory INSTANCE = new SchedulersFactory();

  public static SchedulersFactory create() {
    return INSTANCE;
  }

  public static PostExecutionThread newInstance() {
    return new MainThreadScheduler();
  }

  @Override
  public PostExecutionThread get() {
    return newInstance();
  }
}
