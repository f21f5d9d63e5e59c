/*
 * Supplies SoundSettingsMapper for dependency injection. The factory has no fields, so one shared
 * instance builds a new mapper per get().
 */
package mapper;

import app.data.mapper.SoundSettingsMapper;

import dagger.internal.Factory;

/**
 * Provides a new data-side SoundSettingsMapper.
 */
public final class SoundSettingsMapperFactory implements Factory<SoundSettingsMapper> {
  private static final SoundSettingsMapperFactory INSTANCE = new SoundSettingsMapperFactory();

  public static SoundSettingsMapperFactory create() {
    return INSTANCE;
  }

  public static SoundSettingsMapper newInstance() {
    // Callable without a factory instance.
    return new SoundSettingsMapper();
  }

  @Override
  public SoundSettingsMapper get() {
    return newInstance();
  }
}
