/*
 * Plays a full-screen fireworks frame animation with a 1920x1080 source size. Outside preview, the
 * frame list is doubled, so each start plays the sequence twice. show starts the animation and
 * makes the view visible; hide stops it and makes the view invisible.
 */
package ru.brinelio.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import core.ImageIds
import core.HostState
import ui.FireworksContainer

class FireWorksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FireworksContainer(context, attrs, defStyleAttr) {

    override val animationDrawableResId: Int get() = ImageIds.FIREWORKS

    override val sourceHeight: Int
        get() = 1080

    override val sourceWidth: Int
        get() = 1920

    override fun setupDrawable(drawable: AnimationDrawable) {
        super.setupDrawable(drawable)
        // The frame duplication is skipped when HostState.isPreview returns true.
        if (!HostState.isPreview(this)) {
            // append every frame once more, so the sequence plays twice
            val frameCount = drawable.numberOfFrames
            for (index in 0 until frameCount) {
                drawable.addFrame(drawable.getFrame(index), drawable.getDuration(index))
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
        // If animatable is null, the view becomes visible without starting any animation.
        animatable?.start()
    }

    fun hide() {
        animatable?.stop()
        visibility = View.INVISIBLE
    }
}
