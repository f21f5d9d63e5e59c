package source;

import app.mapper.LetterMapper;

import dagger.internal.Factory;

/**
 * Provides a new cache-side LetterMapper.
 */
public final class SettingsSourceFactory implements Factory<LetterMapper> {
  private static final SettingsSourceFactory INSTANCE = new SettingsSourceFactory();

  public static SettingsSourceFactory create() {
    return INSTANCE;
  }

  public static LetterMapper newInstance() {
    return new LetterMapper();
  }

  @Override
  public LetterMapper get() {
    return newInstance();
  }
}
