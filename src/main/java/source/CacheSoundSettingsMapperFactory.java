/*
 * Dagger factory for SoundSettingsMapper that takes no inputs. create returns the single static
 * INSTANCE, whereas each get runs newInstance and constructs a new SoundSettingsMapper, so no
 * mapper is shared between calls.
 */
package source;

import app.mapper.SoundSettingsMapper;

import dagger.internal.Factory;

/**
 * Provides a new cache-side SoundSettingsMapper.
 */
public final class CacheSoundSettingsMapperFactory implements Factory<SoundSettingsMapper> {
  private static final CacheSoundSettingsMapperFactory INSTANCE = new CacheSoundSettingsMapperFactory();

  public static CacheSoundSettingsMapperFactory create() {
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
