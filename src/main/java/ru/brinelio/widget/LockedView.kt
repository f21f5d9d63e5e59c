/*
 * Shows the lock image with its bounds adjusted to fit, tilted left or right by 10 degrees, chosen
 * at random for each instance.
 */
package ru.brinelio.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import core.ImageIds
import kotlin.random.Random

class LockedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        private val range = IntRange(0, 10)
        private val rotations = intArrayOf(-1, 1)
        /**
         * One generator, seeded from the clock, is shared by every instance.
         */
        private val random = Random(System.currentTimeMillis())
    }

    init {
        setImageResource(ImageIds.LOCK)
        adjustViewBounds = true
        // Chooses -1 or 1, so the rotation is -10 or 10 degrees.
        rotation = rotations[random.nextInt(rotations.size)] * 10f
    }
}
