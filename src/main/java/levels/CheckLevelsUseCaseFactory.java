package levels;

import app.domain.repository.SoundSettingsRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new RunVersionActionsUseCase over the sound settings repository.
 */
public final class CheckLevelsUseCaseFactory implements Factory<RunVersionActionsUseCase> {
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

  public static RunVersionActionsUseCase newInstance(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RunVersionActionsUseCase(
        soundSettingsRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public RunVersionActionsUseCase get() {
    return newInstance(soundSettingsRepositoryProvider, postExecutionThreadProvider);
  }
}
