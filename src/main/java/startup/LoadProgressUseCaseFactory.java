package startup;

import app.domain.repository.AccessibilityRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new SeedAccessibilitiesUseCase over the accessibility repository.
 */
public final class LoadProgressUseCaseFactory implements Factory<SeedAccessibilitiesUseCase> {
  private final Provider<AccessibilityRepository> accessibilityRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadProgressUseCaseFactory(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accessibilityRepositoryProvider = accessibilityRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static LoadProgressUseCaseFactory create(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadProgressUseCaseFactory(
        accessibilityRepositoryProvider,
        postExecutionThreadProvider);
  }

  public static SeedAccessibilitiesUseCase newInstance(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SeedAccessibilitiesUseCase(
        accessibilityRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public SeedAccessibilitiesUseCase get() {
    return newInstance(accessibilityRepositoryProvider, postExecutionThreadProvider);
  }
}
