package navigation

import android.app.Activity
import app.model.Dimensions

/**
 * Screen sizes of one activity.
 */
class BoardHelper(private val activity: Activity) {
    /**
     * The activity's display size in pixels with the given horizontal padding.
     */
    fun calculateSize(padding: Float): Dimensions {
        val metrics = activity.resources.displayMetrics
        return Dimensions(metrics.widthPixels, metrics.heightPixels, padding)
    }
}
