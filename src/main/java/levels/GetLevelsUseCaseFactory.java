package levels;

import app.domain.repository.SoundSettingsRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new ObserveSoundSettingsUseCase over the sound settings repository.
 */
public final class GetLevelsUseCaseFactory implements Factory<ObserveSoundSettingsUseCase> {
  private final Provider<SoundSettingsRepository> soundSettingsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLevelsUseCaseFactory(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.soundSettingsRepositoryProvider = soundSettingsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetLevelsUseCaseFactory create(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLevelsUseCaseFactory(
        soundSettingsRepositoryProvider,
        postExecutionThreadProvider);
  }

  public static ObserveSoundSettingsUseCase newInstance(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ObserveSoundSettingsUseCase(
        soundSettingsRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public ObserveSoundSettingsUseCase get() {
    return newInstance(soundSettingsRepositoryProvider, postExecutionThreadProvider);
  }
}
