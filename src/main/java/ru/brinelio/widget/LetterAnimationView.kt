/*
 * Supplies a 760 by 470 source size and the letter animation drawable to the inherited hotspot
 * logic, so the bitmap scale ratios divide by these values.
 */
package ru.brinelio.widget

import core.ImageIds
import android.content.Context
import android.util.AttributeSet

class LetterAnimationView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AnimatedHotspotView(context, attrs, defStyleAttr) {
    companion object {
        val scaleFactor: Float
            get() = 1.6f
    }

    override val sourceWidth: Int
        get() = 760
    override val sourceHeight: Int
        get() = 470
    override val animationDrawableResId: Int
        get() = ImageIds.ANIMATION_LETTER_DRAWABLE_ID
}
