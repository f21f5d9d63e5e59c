/*
 * Converts the sound flag both ways between SoundEntity and SoundSettingEntity; a round trip keeps
 * isEnabled.
 */
package app.mapper

import app.data.entity.SoundSettingEntity
import entity.SoundEntity

class SoundSettingsMapper {
    fun toModel(entity: SoundEntity): SoundSettingEntity = SoundSettingEntity(entity.isEnabled)

    fun toEntity(settings: SoundSettingEntity): SoundEntity = SoundEntity(settings.isEnabled)
}
