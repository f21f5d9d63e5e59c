/*
 * Plays, pauses, resumes and stops sounds. Every call names a view, and single-sound calls also
 * name a key. Sounds come from a resource id or a file name, with looping off and volume 1.0 by
 * default.
 */
package app.sound

import kotlin.reflect.KClass

interface SoundPlayer {
    fun playSound(view: Any, key: Any, soundResId: Int, looping: Boolean = false, volume: Float = 1.0f, onComplete: (() -> Unit)? = null)
    /**
     * Only this file-name overload also accepts an onStart callback.
     */
    fun playSound(view: Any, key: Any, soundFileName: String, looping: Boolean = false, volume: Float = 1.0f, onComplete: (() -> Unit)? = null, onStart: (() -> Unit)? = null)
    fun stopSound(view: Any, key: Any)
    fun pauseAll(view: Any)
    fun pauseSound(view: Any, key: Any)
    fun stopAll(view: Any)
    fun resumeAll(view: Any)
    fun getPlayingKeys(view: Any): Collection<Any>
    fun <T : Any> stopSoundsOfKeyClass(view: Any, keyClass: KClass<T>)
}
