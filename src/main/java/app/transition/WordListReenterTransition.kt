/*
 * A Visibility transition that records each view's left, right and alpha at both ends, then builds
 * a single AnimatorSet in createAnimator. If the end view is a RecyclerView, each visible item
 * except the activity's current position drops to alpha 0 and fades back to its own alpha. Any
 * other view slides along X to its recorded left, starting at the parent's width when left is
 * positive and otherwise at minus its own height.
 */
package app.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionValues
import androidx.transition.Visibility
import ru.brinelio.view.game.GameActivity
import java.lang.ref.WeakReference

class WordListReenterTransition(context: Context) : Visibility() {
    /**
     * Construction throws ClassCastException unless context is a GameActivity. The weak reference
     * does not keep the activity alive.
     */
    private val activityRef: WeakReference<GameActivity> = WeakReference(context as GameActivity)

    /**
     * The super call runs first so that Visibility stores its own visibility keys before the
     * bounds are added.
     */
    override fun captureEndValues(transitionValues: TransitionValues) {
        super.captureEndValues(transitionValues)
        captureBounds(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        super.captureStartValues(transitionValues)
        captureBounds(transitionValues)
    }

    /**
     * Start and end capture write the same keys, so createAnimator can read either side.
     */
    private fun captureBounds(transitionValues: TransitionValues) {
        val view = transitionValues.view

        transitionValues.values.apply {
            put(PROPNAME_LEFT, view.left)
            put(PROPNAME_RIGHT, view.right)
            put(PROPNAME_ALPHA, view.alpha)
        }
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        val startView = startValues?.view
        val endView = endValues?.view
        // If either view is missing, the base Visibility handles the change. The explicit
        // endValues check lets the values lookup below treat it as non-null.
        if (startView == null ||
            endView == null ||
            endValues == null
        ) return super.createAnimator(sceneRoot, startValues, endValues)

        val animatorSet = AnimatorSet()

        if (endView is RecyclerView) {
            val layoutManager = endView.layoutManager
            // The list must use a LinearLayoutManager, or this cast throws.
            val linearLayoutManager = layoutManager as LinearLayoutManager

            val currentIndex = activityRef.get()?.currentPosition ?: 0

            val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()

            // Fade in every visible item except the current one.
            for (position in firstVisiblePosition..lastVisiblePosition) {
                // If the activity reports 3 and positions 1..5 are visible, items 1, 2, 4 and 5
                // fade while item 3 is left as it is.
                if (position == currentIndex) continue

                val viewHolder = endView.findViewHolderForAdapterPosition(position) ?: continue
                val itemView = viewHolder.itemView

                // The item's present alpha becomes the target, so an item at 1 goes from 0 to 1
                // and one at 0.5 goes from 0 to 0.5.
                val alpha = itemView.alpha
                itemView.alpha = 0f
                val animator = ObjectAnimator.ofFloat(itemView, View.ALPHA, alpha)
                animatorSet.play(animator)
            }
        } else {
            val endLeft = endValues.values[PROPNAME_LEFT] as Int
            if (endLeft > 0) {
                // Setting x shifts the view through translation; with a parent width of 1080 and
                // left 200, it slides from 1080 to 200.
                endView.x = (endView.parent as ViewGroup).width.toFloat()
                val animator = ObjectAnimator.ofFloat(endView, View.X, endLeft.toFloat())
                animatorSet.play(animator)
            } else {
                // With left 0 and height 120, the view starts at -120 and slides to 0.
                endView.x = -endView.height.toFloat()
                val animator = ObjectAnimator.ofFloat(endView, View.X, endLeft.toFloat())
                animatorSet.play(animator)
            }
        }

        return animatorSet
    }

    companion object {
        private const val PROPNAME_LEFT = "ru.brinelio.transition:WordListReenterTransition:left"
        private const val PROPNAME_RIGHT = "ru.brinelio.transition:WordListReenterTransition:right"
        private const val PROPNAME_ALPHA = "ru.brinelio.transition:WordListReenterTransition:alpha"
    }
}
