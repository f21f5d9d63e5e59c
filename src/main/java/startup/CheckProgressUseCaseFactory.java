package startup;

import app.domain.repository.AccessibilityRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new GetAccessibilitiesUseCase over the accessibility repository.
 */
public final class CheckProgressUseCaseFactory implements Factory<GetAccessibilitiesUseCase> {
  private final Provider<AccessibilityRepository> accessibilityRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckProgressUseCaseFactory(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accessibilityRepositoryProvider = accessibilityRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static CheckProgressUseCaseFactory create(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckProgressUseCaseFactory(
        accessibilityRepositoryProvider,
        postExecutionThreadProvider);
  }

  public static GetAccessibilitiesUseCase newInstance(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAccessibilitiesUseCase(
        accessibilityRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public GetAccessibilitiesUseCase get() {
    return newInstance(accessibilityRepositoryProvider, postExecutionThreadProvider);
  }
}
