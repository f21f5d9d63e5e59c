package source;

import app.mapper.SoundSettingsMapper;

import dagger.internal.Factory;

/**
 * Provides a new cache-side SoundSettingsMapper.
 */
public final class LevelSourceFactory implements Factory<SoundSettingsMapper> {
  private static final LevelSourceFactory INSTANCE = new LevelSourceFactory();

  public static LevelSourceFactory create() {
    return INSTANCE;
  }

  public static SoundSettingsMapper newInstance() {
    return new SoundSettingsMapper();
  }

  @Override
  public SoundSettingsMapper get() {
    return newInstance();
  }
}
