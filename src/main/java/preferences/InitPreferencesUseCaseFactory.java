package preferences;

import app.domain.repository.BitmapRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new CacheImagesUseCase over the bitmap repository.
 */
public final class InitPreferencesUseCaseFactory implements Factory<CacheImagesUseCase> {
  private final Provider<BitmapRepository> bitmapRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public InitPreferencesUseCaseFactory(
      Provider<BitmapRepository> bitmapRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.bitmapRepositoryProvider = bitmapRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static InitPreferencesUseCaseFactory create(
      Provider<BitmapRepository> bitmapRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new InitPreferencesUseCaseFactory(bitmapRepositoryProvider, postExecutionThreadProvider);
  }

  public static CacheImagesUseCase newInstance(
      Provider<BitmapRepository> bitmapRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CacheImagesUseCase(
        bitmapRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public CacheImagesUseCase get() {
    return newInstance(bitmapRepositoryProvider, postExecutionThreadProvider);
  }
}
