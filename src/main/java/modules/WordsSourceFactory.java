/*
 * Dagger factory with no inputs: create returns one shared factory instance, yet every get builds
 * a fresh RawWordsSource.
 */
package modules;

import app.cache.WordsSource;
import app.cache.RawWordsSource;

import dagger.internal.Factory;

/**
 * Provides the WordsSource as a new RawWordsSource.
 */
public final class WordsSourceFactory implements Factory<WordsSource> {
  /**
   * The factory holds no state, so a single instance serves every create call.
   */
  private static final WordsSourceFactory INSTANCE = new WordsSourceFactory();

  public static WordsSourceFactory create() {
    return INSTANCE;
  }

  public static WordsSource newInstance() {
    return new RawWordsSource();
  }

  @Override
  public WordsSource get() {
    return newInstance();
  }
}
