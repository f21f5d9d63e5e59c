package points

/**
 * A hit point of an animation frame, relative to the view's top-left corner.
 */
data class HotspotPoint(val x: Int, val y: Int)
