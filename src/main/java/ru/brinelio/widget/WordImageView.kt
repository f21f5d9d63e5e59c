package ru.brinelio.widget

import M.b_2
import M.e_2
import M.f_2
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.q_2

/**
 * ImageView с анимацией "bounce".
 * Анимация происходит на обоих осях.
 */
class WordImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : q_2(context, attrs, defStyleAttr) {

    /**
     * Makes the view keep the drawable's aspect ratio when sizing itself.
     */
    init {
        adjustViewBounds = true
    }

    private var scaleXSpring: e_2? = null
    private var scaleYSpring: e_2? = null

    private fun getScaleForce(): f_2 {
        return f_2(1f).d(0.4f).f(200f)
    }

    private fun scaleOut(onFinish: ((WordImageView) -> Unit)?) {
        // A hidden view skips the animation but still calls onFinish at once, so callers waiting
        // on it always continue.
        if (!isShown) {
            onFinish?.invoke(this)

            return
        }

        scaleYSpring?.d()
        scaleXSpring?.d()

        // Collapses both axes to 0. Android also calls onAnimationEnd after a cancel, so onFinish
        // runs either way.
        val objectAnimator = AnimatorSet().apply {
            addListener(OnFinishListener(onFinish, this@WordImageView))
            interpolator = AccelerateInterpolator()
            duration = collapseDuration
            playTogether(
                    ObjectAnimator.ofFloat(this@WordImageView, View.SCALE_X, 0f),
                    ObjectAnimator.ofFloat(this@WordImageView, View.SCALE_Y, 0f)
            )
        }
        objectAnimator.start()
    }

    /**
     * Visible but at scale 0, so nothing appears until pulse or bounceIn grows it.
     */
    fun resetScale() {
        scaleX = 0f
        scaleY = 0f
        visibility = View.VISIBLE
    }

    /**
     * Grows to 1.2x, then chains into scaleOut. onFinish therefore runs only after the collapse to
     * 0, or at once if the view is hidden.
     */
    fun pulse(onFinish: ((WordImageView) -> Unit)?) {
        scaleXSpring?.d()
        scaleYSpring?.d()

        // Unlike scaleOut, both spring fields get d() before the visibility check.
        if (!isShown) {
            onFinish?.invoke(this)

            return
        }
        val objectAnimator = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    scaleOut(onFinish)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            interpolator = LinearInterpolator()
            duration = pulseDuration
            playTogether(
                    ObjectAnimator.ofFloat(this@WordImageView, View.SCALE_X, 1.2f),
                    ObjectAnimator.ofFloat(this@WordImageView, View.SCALE_Y, 1.2f)
            )
        }
        objectAnimator.start()
    }

    fun bounceIn(onFinish: ((WordImageView) -> Unit)?) {
        scaleXSpring?.d()
        scaleYSpring?.d()

        // Only the X spring carries the end listener, so onFinish follows the X axis alone. It is
        // skipped when the spring is canceled.
        scaleXSpring = e_2(this, b_2.p).apply {
            w(getScaleForce())
            b { animation, canceled, value, velocity ->
                if (!canceled) {
                    scaleXSpring = null
                    scaleYSpring = null

                    onFinish?.invoke(this@WordImageView)
                }
            }
        }

        scaleYSpring = e_2(this@WordImageView, b_2.q).apply {
            w(getScaleForce())
        }

        scaleXSpring?.q()
        scaleYSpring?.q()
    }

    companion object WordImageViewCompanion {
        /**
         * Integer division of the same base: if it were 1000, pulse is 166 and collapse 500.
         */
        private val pulseDuration = P4.b_2.h(1L).k() / 6
        private val collapseDuration = P4.b_2.h(1L).k() / 2
    }


}
