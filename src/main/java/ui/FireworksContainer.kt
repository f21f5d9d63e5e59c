package ui

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/**
 * An image view playing a frame animation, loaded lazily from animationDrawableResId and
 * stretched over the view.
 */
abstract class FireworksContainer(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    interface Callback {
        fun onError(e: Throwable?)
        fun onDone()
    }

    abstract val animationDrawableResId: Int

    /**
     * Size in pixels of the animation's frames.
     */
    abstract val sourceWidth: Int
    abstract val sourceHeight: Int

    /**
     * Called once, before the loaded drawable is shown. The base makes it play once.
     */
    open fun setupDrawable(drawable: AnimationDrawable) {
        drawable.isOneShot = true
    }

    val animatable: Animatable?
        get() = drawable as? Animatable

    /**
     * Loads the animation unless a drawable is already set. Throws when the resource is missing
     * or is not a frame animation.
     */
    fun prepare() {
        if (drawable != null) {
            return
        }
        val loaded = ContextCompat.getDrawable(context, animationDrawableResId)?.mutate()
        val animation = loaded as? AnimationDrawable
            ?: throw IllegalStateException("not an animation drawable: $animationDrawableResId")
        setupDrawable(animation)
        setImageDrawable(animation)
        scaleType = ScaleType.FIT_XY
    }

    /**
     * Shows the view and plays the animation from its first frame; onDone is posted after the
     * frames' total duration, onError instead when the animation cannot be loaded.
     */
    fun animate(callback: Callback) {
        try {
            prepare()
        } catch (e: Exception) {
            callback.onError(e)
            return
        }
        visibility = View.VISIBLE
        val animation = drawable as? AnimationDrawable
        var total = 0L
        if (animation != null) {
            animation.stop()
            animation.selectDrawable(0)
            animation.start()
            for (index in 0 until animation.numberOfFrames) {
                total += animation.getDuration(index)
            }
        } else {
            animatable?.start()
        }
        postDelayed({ callback.onDone() }, total)
    }

    /**
     * Stops the animation and hides the view.
     */
    fun finish() {
        stop()
        visibility = View.INVISIBLE
    }

    fun stop() {
        animatable?.stop()
    }
}
