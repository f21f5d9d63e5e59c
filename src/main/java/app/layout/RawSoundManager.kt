/*
 * Each member returns one fixed R.raw resource id and holds no state, so the same id comes back on
 * every call.
 */
package app.layout

import android.content.Context
import app.sound.SoundManager
import ru.brinelio.R

/**
 * The app's sounds; the background music is the current sound.
 */
class RawSoundManager(context: Context) : SoundManager {
    override val clickSound: Int = R.raw.click

    override fun currentSoundId(): Int = R.raw.music

    override fun completeSound(): Int = R.raw.complete

    override fun debugSound(): Int = R.raw.debug

    override fun imageSound(): Int = R.raw.image

    override fun rightDropSound(): Int = R.raw.right

    override fun wrongDropSound(): Int = R.raw.wrong

    override fun smashSound(): Int = R.raw.smash
}
