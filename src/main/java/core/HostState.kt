package core

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Where a view or fragment runs: in the layout editor's preview, or no longer in an activity.
 */
object HostState {
    fun isPreview(view: View): Boolean = view.isInEditMode

    fun isDetached(fragment: Fragment): Boolean = fragment.isDetached || fragment.activity == null
}
