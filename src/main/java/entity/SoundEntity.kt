package entity

/**
 * The stored sound switch.
 */
data class SoundEntity(val isEnabled: Boolean)
