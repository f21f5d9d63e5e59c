/*
 * Holds three drawable resource ids: letter animation, fireworks and lock.
 */
package core

import ru.brinelio.R

object ImageIds {
    val ANIMATION_LETTER_DRAWABLE_ID = R.drawable.letter_animation
    val FIREWORKS = R.drawable.fireworks
    val LOCK = R.drawable.lock
}
