/*
 * Maps animation frame indexes to lists of hotspot points and checks whether a rectangle covers
 * any hotspot of the frame shown now. The frame comes from the inherited animatable, which
 * startAnimation and stopAnimation run and halt. hitTest relies on getCurrentFrameId, so it can
 * only be true while the animatable is an AnimationDrawable.
 */
package ru.brinelio.widget

import ui.FireworksContainer
import points.HotspotPoint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet

abstract class AnimatedHotspotView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FireworksContainer(context, attrs, defStyleAttr) {
    val pointsMap = mutableMapOf<Int, List<HotspotPoint>>()

    /**
     * Setting copies the entries into the existing map instead of swapping the reference, so
     * pointsMap stays the same object. Reading returns that live map.
     */
    var points: Map<Int, List<HotspotPoint>> get() = pointsMap
    set(value) {
        pointsMap.clear()
        pointsMap.putAll(value)
    }

    /**
     * @return -1 if no frame is playing
     */
    fun getCurrentFrameId(): Int {
        val animatableDrawable = animatable
        if (animatableDrawable is AnimationDrawable) {
            val currentFrame = animatableDrawable.current
            for (i in 0 until animatableDrawable.numberOfFrames) {
                if (animatableDrawable.getFrame(i) == currentFrame) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * A zero source width falls back to 1, so the result is then just measuredWidth. For example,
     * 1520 / 760 gives 2.0.
     */
    fun getBitmapScaleX() = measuredWidth / (if (sourceWidth != 0) sourceWidth else 1).toFloat()

    fun getBitmapScaleY() = measuredHeight / (if (sourceHeight != 0) sourceHeight else 1).toFloat()

    fun hitTest(rect: Rect): Boolean {
        val frameId = getCurrentFrameId()
        if (frameId == -1) {
            return false
        }

        // A playing frame with no entry in pointsMap has no hotspots, so nothing is hit.
        val frameHotspots = pointsMap[frameId] ?: return false
        for (point in frameHotspots) {
            // Points are offsets from the view's x and y. Rect.contains excludes the right and
            // bottom edges.
            if (rect.contains(x.toInt() + point.x, y.toInt() + point.y)) {
                return true
            }
        }
        return false
    }

    fun startAnimation() {
        animatable?.start()
    }

    fun stopAnimation() {
        animatable?.stop()
    }
}
