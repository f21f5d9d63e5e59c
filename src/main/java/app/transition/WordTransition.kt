/*
 * Animates LetterView children between two states of a layout. At each end it collects the letters
 * of a ViewGroup, with BoardLayout supplying its own list, and stores window position, size,
 * rotation mod 360, text color and alpha under keys suffixed with the letter's index.
 * createAnimator pairs start and end letters by index up to the shorter list. It returns each end
 * letter to its start position and look, then animates X, Y, scale, rotation, color and alpha all
 * at once. Letters are matched by order alone, so the nth letter at the start drives the nth
 * letter at the end.
 */
package app.transition

import androidx.core.view.children
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Transition
import ru.brinelio.widget.BoardLayout
import ru.brinelio.widget.LetterView
import java.util.ArrayList

class WordTransition : Transition() {

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureWordState(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureWordState(transitionValues)
    }

    private fun captureWordState(transitionValues: TransitionValues) {
        val view = transitionValues.view

        // Non-ViewGroups record nothing; createAnimator then hands them to the base class.
        if (view !is ViewGroup) return

        // The index becomes the key suffix, so the third letter gets keys ending in 2, and
        // createAnimator must read them in the same order.
        collectLetterViews(view).forEachIndexed { index, letterView ->
            val location = IntArray(2)
            // Window coordinates are used so that start and end positions compare even when the
            // letters sit in different containers.
            letterView.getLocationInWindow(location)

            transitionValues.values.put("${PROPNAME_X}$index", location[0])
            transitionValues.values.put("${PROPNAME_Y}$index", location[1])

            transitionValues.values.put("${PROPNAME_WIDTH}$index", letterView.width)
            transitionValues.values.put("${PROPNAME_HEIGHT}$index", letterView.height)

            // Kotlin's % keeps the sign, so 370 is stored as 10 and -30 stays -30.
            transitionValues.values.put("${PROPNAME_ROTATION}$index", letterView.rotation % 360)

            transitionValues.values.put("${PROPNAME_COLOR}$index", letterView.currentTextColor)
            transitionValues.values.put("${PROPNAME_ALPHA}$index", letterView.alpha)
        }
    }

    override fun createAnimator(
        sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator? {
        val startView = startValues?.view
        val endView = endValues?.view
        // Both ends need captured values on a ViewGroup; otherwise the base Transition
        // implementation is used.
        if (startView == null || endView == null || startValues == null || endValues == null || startView !is ViewGroup || endView !is ViewGroup) {
            return super.createAnimator(sceneRoot, startValues, endValues)
        }

        val startList = collectLetterViews(startView)
        val endList = collectLetterViews(endView)

        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        // Extra letters on the longer side get no animator; with 5 start letters and 4 end
        // letters, indices 0..3 animate.
        val count = minOf(startList.size, endList.size)

        for (index in 0 until count) {
            // Only end-side letters are moved; the start side contributes nothing but its recorded
            // numbers.
            val letterView = endList[index]

            // captureWordState wrote these keys for this index as Int or Float, and the casts rely
            // on those types.
            val startX = startValues.values["${PROPNAME_X}$index"] as Int
            val startY = startValues.values["${PROPNAME_Y}$index"] as Int
            val startWidth = startValues.values["${PROPNAME_WIDTH}$index"] as Int
            val startHeight = startValues.values["${PROPNAME_HEIGHT}$index"] as Int

            val finalX = endValues.values["${PROPNAME_X}$index"] as Int
            val finalY = endValues.values["${PROPNAME_Y}$index"] as Int

            val rotationStart = startValues.values["${PROPNAME_ROTATION}$index"] as Float
            val rotationEnd = endValues.values["${PROPNAME_ROTATION}$index"] as Float

            val finalWidth = endValues.values["${PROPNAME_WIDTH}$index"] as Int
            val finalHeight = endValues.values["${PROPNAME_HEIGHT}$index"] as Int

            val colorStart = startValues.values["${PROPNAME_COLOR}$index"] as Int
            val colorEnd = endValues.values["${PROPNAME_COLOR}$index"] as Int

            val alphaStart = startValues.values["${PROPNAME_ALPHA}$index"] as Float
            val alphaEnd = endValues.values["${PROPNAME_ALPHA}$index"] as Float

            // Put the letter back at its old window position, size and look, then animate it to its new state.
            letterView.pivotX = 0f
            letterView.pivotY = 0f

            // Scale starts at old size over new size and animates to 1; a letter 60 px wide before
            // and 80 px after starts at 0.75. With the pivot at 0,0, the top-left corner, which
            // the window x and y describe, stays fixed while scaling.
            letterView.scaleX = startWidth.toFloat() / finalWidth
            letterView.scaleY = startHeight.toFloat() / finalHeight

            letterView.alpha = alphaStart
            letterView.rotation = rotationStart
            letterView.setTextColor(colorStart)

            // The layout's own x and y become the animation targets, so they are read before the
            // offset below moves the view.
            val originalX = letterView.x
            val originalY = letterView.y

            // The shift is the window-space gap: a start window x of 100 and an end of 300 put the
            // letter 200 px left of its final spot.
            letterView.x += startX - finalX
            letterView.y += startY - finalY

            val destX = ObjectAnimator.ofFloat(letterView, View.X, originalX)
            val destY = ObjectAnimator.ofFloat(letterView, View.Y, originalY)

            val scaleX = ObjectAnimator.ofFloat(letterView, View.SCALE_X, 1f)
            val scaleY = ObjectAnimator.ofFloat(letterView, View.SCALE_Y, 1f)

            val rotation = ObjectAnimator.ofFloat(letterView, View.ROTATION, rotationEnd)

            // ArgbEvaluator blends each colour channel, so the text passes through mixed colours
            // instead of jumping.
            val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), colorStart, colorEnd)
            colorAnimator.addUpdateListener { animator -> updateTextColor(letterView, animator) }

            val alpha = ObjectAnimator.ofFloat(letterView, View.ALPHA, alphaEnd)

            animators.add(destX)
            animators.add(destY)
            animators.add(scaleX)
            animators.add(scaleY)
            animators.add(rotation)
            animators.add(colorAnimator)
            animators.add(alpha)
        }

        // All letters' animators start at once; if no letters pair up, the set is empty.
        animatorSet.playTogether(animators)
        return animatorSet
    }

    /**
     * animatedValue is the Int colour produced by ArgbEvaluator on each frame.
     */
    private fun updateTextColor(letterView: LetterView, animator: ValueAnimator) {
        letterView.setTextColor(animator.animatedValue as Int)
    }

    /**
     * Any ViewGroup other than BoardLayout yields only its direct LetterView children, in child
     * order, not nested ones.
     */
    private fun collectLetterViews(view: ViewGroup): List<LetterView> = when (view) {
        is BoardLayout -> {
            view.letterViews
        }
        else -> {
            val letterViews = ArrayList<LetterView>()
            for (child in view.children.filter { it is LetterView }) {
                letterViews.add(child as LetterView)
            }
            letterViews
        }
    }

    companion object {
        /**
         * Each key is completed with the letter's index, as in the WordTransition windowX key
         * followed by 0.
         */
        private const val PROPNAME_X = "ru.brinelio.transition:WordTransition:windowX"
        private const val PROPNAME_Y = "ru.brinelio.transition:WordTransition:windowY"
        private const val PROPNAME_WIDTH = "ru.brinelio.transition:WordTransition:width"
        private const val PROPNAME_HEIGHT = "ru.brinelio.transition:WordTransition:height"
        private const val PROPNAME_ROTATION = "ru.brinelio.transition:WordTransition:rotation"
        private const val PROPNAME_COLOR = "ru.brinelio.transition:WordTransition:color"
        private const val PROPNAME_ALPHA = "ru.brinelio.transition:WordTransition:alpha"
    }
}
