/*
 * Supplies ObserveAccessibilitiesUseCase through the Factory interface. The constructor only
 * stores the two providers, and get() hands them to newInstance. newInstance reads each provider
 * at that moment and passes the repository and post-execution thread to the use case constructor.
 * Nothing is cached, so every get() call builds a separate use case.
 */
package startup;

import app.domain.repository.AccessibilityRepository;
import app.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new ObserveAccessibilitiesUseCase over the accessibility repository.
 */
public final class ObserveAccessibilitiesUseCaseFactory implements Factory<ObserveAccessibilitiesUseCase> {
  private final Provider<AccessibilityRepository> accessibilityRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ObserveAccessibilitiesUseCaseFactory(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accessibilityRepositoryProvider = accessibilityRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Equivalent to the constructor; the providers are not read until get() or newInstance runs.
   */
  public static ObserveAccessibilitiesUseCaseFactory create(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ObserveAccessibilitiesUseCaseFactory(
        accessibilityRepositoryProvider,
        postExecutionThreadProvider);
  }

  /**
   * Argument order must match the use case constructor: repository first, then the post-execution
   * thread.
   */
  public static ObserveAccessibilitiesUseCase newInstance(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ObserveAccessibilitiesUseCase(
        accessibilityRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public ObserveAccessibilitiesUseCase get() {
    return newInstance(accessibilityRepositoryProvider, postExecutionThreadProvider);
  }
}
