/*
 * The data-layer sound setting, holding only whether sound is enabled.
 */
package app.data.entity

data class SoundSettingEntity(val isEnabled: Boolean)
