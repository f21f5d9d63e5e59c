package preferences;

import app.domain.repository.BitmapRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import images.GetScaledImageUseCase;

import javax.inject.Provider;

/**
 * Provides a new GetScaledImageUseCase use case over the bitmap repository.
 */
public final class ScaledImageFactory implements Factory<GetScaledImageUseCase> {
  private final Provider<BitmapRepository> bitmapRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ScaledImageFactory(
      Provider<BitmapRepository> bitmapRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.bitmapRepositoryProvider = bitmapRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ScaledImageFactory create(
      Provider<BitmapRepository> bitmapRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ScaledImageFactory(bitmapRepositoryProvider, postExecutionThreadProvider);
  }

  public static GetScaledImageUseCase newInstance(
      Provider<BitmapRepository> bitmapRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetScaledImageUseCase(bitmapRepositoryProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public GetScaledImageUseCase get() {
    return newInstance(bitmapRepositoryProvider, postExecutionThreadProvider);
  }
}
