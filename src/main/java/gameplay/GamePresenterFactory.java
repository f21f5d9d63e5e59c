/*
 * Builds a GamePresenter from eleven providers. Three are use cases: layout, marking a word
 * finished and fetching the next word. Three are mappers: word view, next word and smash points
 * view. The rest supply the smash points, the WordPresenter listener, the word id, the Dimensions
 * and the list of excluded Bounds. The constructor and create only store the providers. Each get()
 * goes through newInstance, which reads every provider once and passes the values to the
 * GamePresenter constructor in parameter order.
 */
package gameplay;

import app.game.GamePresenter;
import app.mapper.NextWordMapper;
import app.mapper.SmashPointsViewMapper;
import app.mapper.WordViewMapper;
import app.model.Bounds;
import app.model.Dimensions;
import app.obvolix.WordPresenter;
import app.smashpoints.SmashPointsProvider;
import app.words.usecase.GetNextWordUseCase;
import app.words.usecase.SetWordFinishedUseCase;
import app.words.usecase.WordLayoutUseCase;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Provides a new GamePresenter for one word; the parent WordPresenter is its GameListener.
 */
public final class GamePresenterFactory implements Factory<GamePresenter> {
  private final Provider<WordLayoutUseCase> wordLayoutUseCaseProvider;

  private final Provider<SetWordFinishedUseCase> setWordFinishedUseCaseProvider;

  private final Provider<WordViewMapper> wordViewMapperProvider;

  private final Provider<NextWordMapper> nextWordMapperProvider;

  private final Provider<SmashPointsProvider> smashPointsProviderProvider;

  private final Provider<SmashPointsViewMapper> smashPointsViewMapperProvider;

  private final Provider<GetNextWordUseCase> getNextWordUseCaseProvider;

  private final Provider<WordPresenter> gameListenerProvider;

  /**
   * The word id arrives as a bare String; this factory performs no check on it, so an empty or
   * unknown id reaches the presenter unchanged.
   */
  private final Provider<String> wordIdProvider;

  private final Provider<Dimensions> dimensionsProvider;

  /**
   * Passed on exactly as the provider returns it, empty or not.
   */
  private final Provider<List<Bounds>> excludedBoundsProvider;

  /**
   * Each parameter has a distinct provider type, so a provider passed in the wrong position fails
   * to compile rather than silently mixing values.
   */
  public GamePresenterFactory(
      Provider<WordLayoutUseCase> wordLayoutUseCaseProvider,
      Provider<SetWordFinishedUseCase> setWordFinishedUseCaseProvider,
      Provider<WordViewMapper> wordViewMapperProvider,
      Provider<NextWordMapper> nextWordMapperProvider,
      Provider<SmashPointsProvider> smashPointsProviderProvider,
      Provider<SmashPointsViewMapper> smashPointsViewMapperProvider,
      Provider<GetNextWordUseCase> getNextWordUseCaseProvider,
      Provider<WordPresenter> gameListenerProvider,
      Provider<String> wordIdProvider,
      Provider<Dimensions> dimensionsProvider,
      Provider<List<Bounds>> excludedBoundsProvider) {
    this.wordLayoutUseCaseProvider = wordLayoutUseCaseProvider;
    this.setWordFinishedUseCaseProvider = setWordFinishedUseCaseProvider;
    this.wordViewMapperProvider = wordViewMapperProvider;
    this.nextWordMapperProvider = nextWordMapperProvider;
    this.smashPointsProviderProvider = smashPointsProviderProvider;
    this.smashPointsViewMapperProvider = smashPointsViewMapperProvider;
    this.getNextWordUseCaseProvider = getNextWordUseCaseProvider;
    this.gameListenerProvider = gameListenerProvider;
    this.wordIdProvider = wordIdProvider;
    this.dimensionsProvider = dimensionsProvider;
    this.excludedBoundsProvider = excludedBoundsProvider;
  }

  public static GamePresenterFactory create(
      Provider<WordLayoutUseCase> wordLayoutUseCaseProvider,
      Provider<SetWordFinishedUseCase> setWordFinishedUseCaseProvider,
      Provider<WordViewMapper> wordViewMapperProvider,
      Provider<NextWordMapper> nextWordMapperProvider,
      Provider<SmashPointsProvider> smashPointsProviderProvider,
      Provider<SmashPointsViewMapper> smashPointsViewMapperProvider,
      Provider<GetNextWordUseCase> getNextWordUseCaseProvider,
      Provider<WordPresenter> gameListenerProvider,
      Provider<String> wordIdProvider,
      Provider<Dimensions> dimensionsProvider,
      Provider<List<Bounds>> excludedBoundsProvider) {
    return new GamePresenterFactory(
        wordLayoutUseCaseProvider,
        setWordFinishedUseCaseProvider,
        wordViewMapperProvider,
        nextWordMapperProvider,
        smashPointsProviderProvider,
        smashPointsViewMapperProvider,
        getNextWordUseCaseProvider,
        gameListenerProvider,
        wordIdProvider,
        dimensionsProvider,
        excludedBoundsProvider);
  }

  /**
   * Providers are read in parameter order, use cases and mappers before the word id, dimensions
   * and bounds. A provider that throws stops construction, and no presenter is returned.
   */
  public static GamePresenter newInstance(
      Provider<WordLayoutUseCase> wordLayoutUseCaseProvider,
      Provider<SetWordFinishedUseCase> setWordFinishedUseCaseProvider,
      Provider<WordViewMapper> wordViewMapperProvider,
      Provider<NextWordMapper> nextWordMapperProvider,
      Provider<SmashPointsProvider> smashPointsProviderProvider,
      Provider<SmashPointsViewMapper> smashPointsViewMapperProvider,
      Provider<GetNextWordUseCase> getNextWordUseCaseProvider,
      Provider<WordPresenter> gameListenerProvider,
      Provider<String> wordIdProvider,
      Provider<Dimensions> dimensionsProvider,
      Provider<List<Bounds>> excludedBoundsProvider) {
    // Each call constructs a separate GamePresenter, even for the same word id.
    return new GamePresenter(
        wordLayoutUseCaseProvider.get(),
        setWordFinishedUseCaseProvider.get(),
        wordViewMapperProvider.get(),
        nextWordMapperProvider.get(),
        smashPointsProviderProvider.get(),
        smashPointsViewMapperProvider.get(),
        getNextWordUseCaseProvider.get(),
        gameListenerProvider.get(),
        wordIdProvider.get(),
        dimensionsProvider.get(),
        excludedBoundsProvider.get());
  }

  /**
   * Delegates to newInstance, so the injected path and the static path build the presenter the
   * same way.
   */
  @Override
  public GamePresenter get() {
    return newInstance(
        wordLayoutUseCaseProvider,
        setWordFinishedUseCaseProvider,
        wordViewMapperProvider,
        nextWordMapperProvider,
        smashPointsProviderProvider,
        smashPointsViewMapperProvider,
        getNextWordUseCaseProvider,
        gameListenerProvider,
        wordIdProvider,
        dimensionsProvider,
        excludedBoundsProvider);
  }
}
