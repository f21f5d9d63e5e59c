/*
 * Dagger factory in which get delegates to newInstance, which reads a BitmapRepository and a
 * PostExecutionThread from their providers and constructs a GetScaledImageUseCase from them on
 * each call.
 */
package preferences;

import app.domain.repository.BitmapRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import images.GetScaledImageUseCase;

import javax.inject.Provider;

/**
 * Provides a new GetScaledImageUseCase over the bitmap repository.
 */
public final class GetScaledImageUseCaseFactory implements Factory<GetScaledImageUseCase> {
  /**
   * Read on every get rather than when the factory is constructed.
   */
  private final Provider<BitmapRepository> bitmapRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetScaledImageUseCaseFactory(
      Provider<BitmapRepository> bitmapRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.bitmapRepositoryProvider = bitmapRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * create only keeps the two providers; nothing is built until get is called, and no instance is
   * cached afterwards.
   */
  public static GetScaledImageUseCaseFactory create(
      Provider<BitmapRepository> bitmapRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetScaledImageUseCaseFactory(bitmapRepositoryProvider, postExecutionThreadProvider);
  }

  public static GetScaledImageUseCase newInstance(
      Provider<BitmapRepository> bitmapRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Repository first, then the thread, in the constructor's parameter order.
    return new GetScaledImageUseCase(bitmapRepositoryProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public GetScaledImageUseCase get() {
    return newInstance(bitmapRepositoryProvider, postExecutionThreadProvider);
  }
}
