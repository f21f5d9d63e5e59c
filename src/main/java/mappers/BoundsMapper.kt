/*
 * Copies a Bounds model's four edges into a new Android Rect.
 */
package mappers

import android.graphics.Rect
import app.model.Bounds

object BoundsMapper {
    fun map(bounds: Bounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
