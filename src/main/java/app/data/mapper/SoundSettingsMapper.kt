/*
 * Two-way conversion of the sound-enabled flag between the entity and the domain settings; nothing
 * else is carried.
 */
package app.data.mapper

import app.data.entity.SoundSettingEntity
import app.domain.model.SoundSettings

class SoundSettingsMapper {
    fun map(entity: SoundSettingEntity): SoundSettings = SoundSettings(entity.isEnabled)

    fun map(settings: SoundSettings): SoundSettingEntity = SoundSettingEntity(settings.isEnabled)
}
