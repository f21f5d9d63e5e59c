/*
 * Input-free Dagger factory whose single static INSTANCE is what create returns. Each get, through
 * newInstance, builds a new MainThreadScheduler to serve as the PostExecutionThread.
 */
package schedulers;

import app.executor.PostExecutionThread;
import app.sound.MainThreadScheduler;

import dagger.internal.Factory;

/**
 * Provides the PostExecutionThread as a new MainThreadScheduler.
 */
public final class PostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private static final PostExecutionThreadFactory INSTANCE = new PostExecutionThreadFactory();

  public static PostExecutionThreadFactory create() {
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
