package preferences;

import app.domain.repository.BitmapRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import images.ScaledImage;

import javax.inject.Provider;

/**
 * Provides a new ScaledImage use case over the bitmap repository.
 */
public final class ScaledImageFactory implements Factory<ScaledImage> {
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

  public static ScaledImage newInstance(
      Provider<BitmapRepository> bitmapRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ScaledImage(bitmapRepositoryProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public ScaledImage get() {
    return newInstance(bitmapRepositoryProvider, postExecutionThreadProvider);
  }
}
