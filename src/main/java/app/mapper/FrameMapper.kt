/*
 * Copies a Bounds into a new Frame with the same rectangle and zero rotation.
 */
package app.mapper

import app.model.Bounds
import app.model.Frame

class FrameMapper {
    fun map(bounds: Bounds): Frame = Frame(bounds.left, bounds.top, bounds.width, bounds.height)
}
