/*
 * Dagger factory producing SoundSettingsRepositoryImpl. get delegates to newInstance, which pulls
 * a SoundSettingsMapper and a SoundSettingsCache from their providers at that moment and hands
 * them to the constructor, mapper first. Each call therefore gives a separate repository; this
 * class holds none.
 */
package repository;

import app.data.cache.SoundSettingsCache;
import app.data.mapper.SoundSettingsMapper;
import app.data.repository.SoundSettingsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new SoundSettingsRepositoryImpl over the sound settings cache.
 */
public final class SoundSettingsRepositoryImplFactory implements Factory<SoundSettingsRepositoryImpl> {
  /**
   * The mapper is needed alongside the cache; both are read per request rather than at
   * construction.
   */
  private final Provider<SoundSettingsMapper> soundSettingsMapperProvider;

  private final Provider<SoundSettingsCache> soundSettingsCacheProvider;

  public SoundSettingsRepositoryImplFactory(
      Provider<SoundSettingsMapper> soundSettingsMapperProvider,
      Provider<SoundSettingsCache> soundSettingsCacheProvider) {
    this.soundSettingsMapperProvider = soundSettingsMapperProvider;
    this.soundSettingsCacheProvider = soundSettingsCacheProvider;
  }

  /**
   * Static entry that only stores the providers.
   */
  public static SoundSettingsRepositoryImplFactory create(
      Provider<SoundSettingsMapper> soundSettingsMapperProvider,
      Provider<SoundSettingsCache> soundSettingsCacheProvider) {
    return new SoundSettingsRepositoryImplFactory(soundSettingsMapperProvider, soundSettingsCacheProvider);
  }

  public static SoundSettingsRepositoryImpl newInstance(
      Provider<SoundSettingsMapper> soundSettingsMapperProvider,
      Provider<SoundSettingsCache> soundSettingsCacheProvider) {
    // A failing provider stops construction, and its exception reaches the caller.
    return new SoundSettingsRepositoryImpl(
        soundSettingsMapperProvider.get(),
        soundSettingsCacheProvider.get());
  }

  @Override
  public SoundSettingsRepositoryImpl get() {
    return newInstance(soundSettingsMapperProvider, soundSettingsCacheProvider);
  }
}
