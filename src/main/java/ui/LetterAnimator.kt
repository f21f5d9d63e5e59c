/*
 * Creates animators for a BoardLayout's letters. Place and move glide a letter's position with
 * deceleration, and place also sets its rotation. The smash animator sweeps smashView across the
 * board and knocks letters back to their model frames. knock reuses createPlaceAnimator with a
 * longer duration and frees the letter's slot, while the smash animator keeps its own knocked set
 * and its start and end x.
 */
package ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import ru.brinelio.widget.AnimatedHotspotView
import ru.brinelio.widget.BoardLayout
import ru.brinelio.widget.LetterView

/**
 * Builds the board's animators, all returned unstarted.
 */
class LetterAnimator(private val board: BoardLayout) {

    /**
     * x and y are absolute targets for View.X and View.Y in the board's coordinates, not offsets;
     * rotation is in degrees.
     */
    fun createPlaceAnimator(letter: LetterView, x: Int, y: Int, rotation: Float): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            letter,
            PropertyValuesHolder.ofFloat(View.X, x.toFloat()),
            PropertyValuesHolder.ofFloat(View.Y, y.toFloat()),
            PropertyValuesHolder.ofFloat(View.ROTATION, rotation)
        ).apply {
            duration = MOVE_DURATION
            interpolator = DecelerateInterpolator()
        }

    /**
     * Like createPlaceAnimator but keeps the letter's current rotation.
     */
    fun createMoveAnimator(letter: LetterView, x: Int, y: Int): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            letter,
            PropertyValuesHolder.ofFloat(View.X, x.toFloat()),
            PropertyValuesHolder.ofFloat(View.Y, y.toFloat())
        ).apply {
            duration = MOVE_DURATION
            interpolator = DecelerateInterpolator()
        }

    /**
     * Runs smashView from its current x to past the board's right edge, playing its frames. Each
     * letter it hits is knocked off its slot to where its model's frame lies; letters it misses
     * are knocked when it ends.
     */
    fun createSmashAnimator(smashView: AnimatedHotspotView): Animator {
        // Letters knocked during this run; checked before hitTest so that each letter is knocked
        // once, whether by a hit or at the end.
        val knocked = HashSet<LetterView>()
        // Set in onAnimationStart, so the sweep starts from where smashView stands when the
        // animator is started, not when it is built.
        var startX = 0f
        var endX = 0f
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SMASH_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                // Linear: startX 100, endX 900 and fraction 0.25 give x = 100 + 800 × 0.25 = 300.
                smashView.x = startX + (endX - startX) * it.animatedFraction
                board.letterViews.forEach { letter ->
                    if (letter !in knocked && hits(smashView, letter)) {
                        knocked.add(letter)
                        knock(letter)
                    }
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    startX = smashView.x
                    endX = board.width.toFloat()
                    // The frames loop while the view crosses the board.
                    (smashView.animatable as? AnimationDrawable)?.isOneShot = false
                    smashView.startAnimation()
                }

                // Also called after a cancel.
                override fun onAnimationEnd(animation: Animator) {
                    smashView.stopAnimation()
                    board.letterViews.forEach { letter ->
                        if (knocked.add(letter)) {
                            knock(letter)
                        }
                    }
                }
            })
        }
    }

    /**
     * Uses the letter's current x and y, so a letter that is still moving is tested where it
     * stands in this frame.
     */
    private fun hits(smashView: AnimatedHotspotView, letter: LetterView): Boolean {
        val rect = Rect(
            letter.x.toInt(),
            letter.y.toInt(),
            (letter.x + letter.width).toInt(),
            (letter.y + letter.height).toInt()
        )
        return smashView.hitTest(rect)
    }

    /**
     * Sends the letter off its slot to its scattered frame, without notifying the board's
     * listeners.
     */
    private fun knock(letter: LetterView) {
        // A letter without a model is skipped here, yet the smash run has already added it to
        // knocked.
        val model = letter.letterModel ?: return
        letter.placed = false
        board.placesByPosition[model.position]?.get()?.hasLetter = false
        val frame = model.frame
        createPlaceAnimator(letter, frame.x, frame.y, frame.rotation).apply {
            // Replaces the 200 ms set in createPlaceAnimator, so knocked letters travel for 400
            // ms.
            duration = KNOCK_DURATION
        }.start()
    }

    private companion object {
        const val MOVE_DURATION = 200L
        const val KNOCK_DURATION = 400L
        const val SMASH_DURATION = 2500L
    }
}
