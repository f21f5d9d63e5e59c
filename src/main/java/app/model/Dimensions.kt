package app.model

/**
 * A width and height in pixels with an inner padding on both horizontal sides.
 */
data class Dimensions(val width: Int, var height: Int, val padding: Float)
