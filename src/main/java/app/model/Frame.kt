package app.model

/**
 * A letter's rectangle on the board in whole pixels, and its rotation. Compared by identity, so a
 * frame can key a map while its coordinates change.
 */
class Frame(var x: Int, var y: Int, val width: Int, val height: Int, var rotation: Float = 0f) {
    val centerX: Float get() = x + width / 2f
    val centerY: Float get() = y + height / 2f
}
