package levels;

import app.domain.repository.SoundSettingsRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new CheckLevelsUseCase over the sound settings repository.
 */
public final class CheckLevelsUseCaseFactory implements Factory<CheckLevelsUseCase> {
  private final Provider<SoundSettingsRepository> soundSettingsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckLevelsUseCaseFactory(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.soundSettingsRepositoryProvider = soundSettingsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static CheckLevelsUseCaseFactory create(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckLevelsUseCaseFactory(
        soundSettingsRepositoryProvider,
        postExecutionThreadProvider);
  }

  public static CheckLevelsUseCase newInstance(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckLevelsUseCase(
        soundSettingsRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public CheckLevelsUseCase get() {
    return newInstance(soundSettingsRepositoryProvider, postExecutionThreadProvider);
  }
}
