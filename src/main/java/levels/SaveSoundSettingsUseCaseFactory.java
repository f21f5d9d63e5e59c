/*
 * Builds SaveSoundSettingsUseCase instances for dependency injection. get() hands the stored
 * providers to newInstance, which fetches a repository and a post-execution thread and constructs
 * a new use case on each call.
 */
package levels;

import app.domain.repository.SoundSettingsRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new SaveSoundSettingsUseCase over the sound settings repository.
 */
public final class SaveSoundSettingsUseCaseFactory implements Factory<SaveSoundSettingsUseCase> {
  /**
   * Read on every get(), so the repository passed in is whatever this provider returns at that
   * time.
   */
  private final Provider<SoundSettingsRepository> soundSettingsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveSoundSettingsUseCaseFactory(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.soundSettingsRepositoryProvider = soundSettingsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static SaveSoundSettingsUseCaseFactory create(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Equivalent to calling the constructor directly.
    return new SaveSoundSettingsUseCaseFactory(soundSettingsRepositoryProvider, postExecutionThreadProvider);
  }

  public static SaveSoundSettingsUseCase newInstance(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments are fetched left to right, repository before thread, in the constructor's
    // parameter order.
    return new SaveSoundSettingsUseCase(
        soundSettingsRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public SaveSoundSettingsUseCase get() {
    return newInstance(soundSettingsRepositoryProvider, postExecutionThreadProvider);
  }
}
