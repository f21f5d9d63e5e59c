/*
 * Supplies SmashPointsProvider instances to Dagger from two providers, one for the SmashRepository
 * and one for the PostExecutionThread. The factory only stores the providers. Each get delegates
 * to newInstance, which reads both providers at that moment and passes their values to a new
 * SmashPointsProvider.
 */
package score;

import app.domain.repository.SmashRepository;
import app.executor.PostExecutionThread;
import app.smashpoints.SmashPointsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new SmashPointsProvider over the smash repository.
 */
public final class SmashPointsProviderFactory implements Factory<SmashPointsProvider> {
  private final Provider<SmashRepository> smashRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SmashPointsProviderFactory(
      Provider<SmashRepository> smashRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.smashRepositoryProvider = smashRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static SmashPointsProviderFactory create(
      Provider<SmashRepository> smashRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SmashPointsProviderFactory(smashRepositoryProvider, postExecutionThreadProvider);
  }

  public static SmashPointsProvider newInstance(
      Provider<SmashRepository> smashRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments go in constructor order, repository first and then the post-execution thread, and
    // the repository provider is read first.
    return new SmashPointsProvider(
        smashRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public SmashPointsProvider get() {
    return newInstance(smashRepositoryProvider, postExecutionThreadProvider);
  }
}
