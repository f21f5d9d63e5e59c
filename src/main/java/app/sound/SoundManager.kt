package app.sound

/**
 * The raw sound ids the screens play.
 */
interface SoundManager {
    val clickSound: Int
    fun currentSoundId(): Int
    fun completeSound(): Int
    fun debugSound(): Int
    fun imageSound(): Int
    fun rightDropSound(): Int
    fun wrongDropSound(): Int
    fun smashSound(): Int
}
