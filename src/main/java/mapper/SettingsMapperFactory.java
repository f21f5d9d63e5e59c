package mapper;

import app.data.mapper.SoundSettingsMapper;

import dagger.internal.Factory;

/**
 * Provides a new data-side SoundSettingsMapper.
 */
public final class SettingsMapperFactory implements Factory<SoundSettingsMapper> {
  private static final SettingsMapperFactory INSTANCE = new SettingsMapperFactory();

  public static SettingsMapperFactory create() {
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
