/*
 * Scales an image view with three effects: bounceIn springs both axes to 1 with overshoot, and
 * pulse grows linearly to 1.2 and then hands off to scaleOut, which shrinks to 0. Each effect
 * reports completion through an optional callback. The spring fields are shared, so each entry
 * point can cancel a running spring first. resetScale sets the scale to 0 so a bounce grows from
 * nothing. When the view is not shown, pulse and scaleOut skip the animation and call back at
 * once.
 */
package ru.brinelio.widget

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import org.threeten.bp.Duration

/**
 * ImageView с анимацией "bounce".
 * Анимация происходит на обоих осях.
 */
class WordImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        adjustViewBounds = true
    }

    private var scaleXSpring: SpringAnimation? = null
    private var scaleYSpring: SpringAnimation? = null

    /**
     * Damping 0.4 is below 1, so the spring overshoots its final position of 1 before settling.
     * Each call builds a new force.
     */
    private fun getScaleForce(): SpringForce {
        return SpringForce(1f).setDampingRatio(0.4f).setStiffness(200f)
    }

    private fun scaleOut(onFinish: ((WordImageView) -> Unit)?) {
        // isShown is false when the view or an ancestor is hidden or the view is detached. The
        // caller still gets its callback here, without an animation.
        if (!isShown) {
            onFinish?.invoke(this)

            return
        }

        scaleYSpring?.cancel()
        scaleXSpring?.cancel()

        val animatorSet = AnimatorSet().apply {
            addListener(OnFinishListener(onFinish, this@WordImageView))
            interpolator = AccelerateInterpolator()
            // collapseDuration is 500 ms. The accelerating interpolator makes the shrink start
            // slow and end fast.
            duration = collapseDuration
            playTogether(
                    ObjectAnimator.ofFloat(this@WordImageView, View.SCALE_X, 0f),
                    ObjectAnimator.ofFloat(this@WordImageView, View.SCALE_Y, 0f)
            )
        }
        animatorSet.start()
    }

    fun resetScale() {
        scaleX = 0f
        scaleY = 0f
        visibility = View.VISIBLE
    }

    fun pulse(onFinish: ((WordImageView) -> Unit)?) {
        scaleXSpring?.cancel()
        scaleYSpring?.cancel()

        // Unlike scaleOut, both spring fields get cancel() before the visibility check.
        if (!isShown) {
            onFinish?.invoke(this)

            return
        }
        val animatorSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // This is also reached after a cancel, since a canceled AnimatorSet reports
                    // end, so the shrink follows either way.
                    scaleOut(onFinish)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            interpolator = LinearInterpolator()
            // pulseDuration is 1000 / 6, which integer division makes 166 ms.
            duration = pulseDuration
            playTogether(
                    ObjectAnimator.ofFloat(this@WordImageView, View.SCALE_X, 1.2f),
                    ObjectAnimator.ofFloat(this@WordImageView, View.SCALE_Y, 1.2f)
            )
        }
        animatorSet.start()
    }

    fun bounceIn(onFinish: ((WordImageView) -> Unit)?) {
        scaleXSpring?.cancel()
        scaleYSpring?.cancel()

        scaleXSpring = SpringAnimation(this, DynamicAnimation.SCALE_X).apply {
            spring = getScaleForce()
            // Only the X spring carries this listener, so onFinish fires when X settles and the
            // end of Y is not awaited. A canceled X spring calls nothing.
            addEndListener { animation, canceled, value, velocity ->
                if (!canceled) {
                    scaleXSpring = null
                    scaleYSpring = null

                    onFinish?.invoke(this@WordImageView)
                }
            }
        }

        scaleYSpring = SpringAnimation(this@WordImageView, DynamicAnimation.SCALE_Y).apply {
            spring = getScaleForce()
        }

        // Each spring begins at the view's current scale, for example 0 after resetScale.
        scaleXSpring?.start()
        scaleYSpring?.start()
    }

    companion object {
        private val pulseDuration = Duration.ofSeconds(1L).toMillis() / 6
        private val collapseDuration = Duration.ofSeconds(1L).toMillis() / 2
    }


}
