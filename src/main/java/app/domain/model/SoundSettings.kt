/*
 * Holds one flag, isEnabled, telling whether sound is on.
 */
package app.domain.model

data class SoundSettings(val isEnabled: Boolean)
