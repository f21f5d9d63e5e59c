package navigation

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.executor.PostExecutionThread
import ru.brinelio.R

/**
 * The loading indicator of an activity whose layout has a `loader` text view; shown and hidden on
 * the post-execution thread.
 */
class Loader(private val activity: Activity, private val postExecutionThread: PostExecutionThread) {
    fun show(text: String) {
        postExecutionThread.scheduler.scheduleDirect {
            activity.findViewById<TextView>(R.id.loader)?.apply {
                this.text = text
                visibility = View.VISIBLE
            }
        }
    }

    fun hide() {
        postExecutionThread.scheduler.scheduleDirect {
            activity.findViewById<View>(R.id.loader)?.visibility = View.GONE
        }
    }
}
