/*
 * Connects sound settings between the cache and the domain. The observed entity stream is mapped
 * to domain settings on each emission, and saves go through the mapper's reverse overload to build
 * an entity. Version updates hand the list of (Int, Int) callbacks straight to the cache.
 */
package app.data.repository

import app.data.mapper.SoundSettingsMapper
import app.data.cache.SoundSettingsCache
import app.data.entity.SoundSettingEntity
import app.domain.model.SoundSettings
import app.domain.repository.SoundSettingsRepository
import io.reactivex.Completable
import io.reactivex.Observable

class SoundSettingsRepositoryImpl(
    private val soundSettingsMapper: SoundSettingsMapper,
    private val settingsCache: SoundSettingsCache
) : SoundSettingsRepository {

    private fun SoundSettingEntity.toSoundSettings(): SoundSettings {
        return soundSettingsMapper.map(this)
    }

    override fun observeSoundSettings(): Observable<SoundSettings> {
        return settingsCache.observeSoundEnabled()
            .map { it.toSoundSettings() }
    }

    override fun updateVersion(actions: List<(Int, Int) -> Unit>): Completable =
        settingsCache.updateVersion(actions)

    override fun saveSoundSettings(settings: SoundSettings): Completable =
        settingsCache.saveSoundEnabled(settings.toSoundSettingEntity())

    private fun SoundSettings.toSoundSettingEntity(): SoundSettingEntity {
        return soundSettingsMapper.map(this)
    }
}
