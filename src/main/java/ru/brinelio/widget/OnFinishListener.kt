/*
 * Forwards only the end of an Animator to an optional callback, passing the given view. Since
 * cancel also ends an Animator, a canceled run still calls it.
 */
package ru.brinelio.widget

import android.animation.Animator

class OnFinishListener(private val onFinish: ((WordImageView) -> Unit)?, private val view: WordImageView) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        onFinish?.invoke(view)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
