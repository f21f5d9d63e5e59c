package levels;

import app.domain.repository.SoundSettingsRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new SaveSoundSettingsUseCase over the sound settings repository.
 */
public final class GetLevelUseCaseFactory implements Factory<SaveSoundSettingsUseCase> {
  private final Provider<SoundSettingsRepository> soundSettingsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLevelUseCaseFactory(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.soundSettingsRepositoryProvider = soundSettingsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetLevelUseCaseFactory create(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLevelUseCaseFactory(soundSettingsRepositoryProvider, postExecutionThreadProvider);
  }

  public static SaveSoundSettingsUseCase newInstance(
      Provider<SoundSettingsRepository> soundSettingsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SaveSoundSettingsUseCase(
        soundSettingsRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public SaveSoundSettingsUseCase get() {
    return newInstance(soundSettingsRepositoryProvider, postExecutionThreadProvider);
  }
}
