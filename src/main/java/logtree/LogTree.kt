package logtree

import android.util.Log

/**
 * Writes the Logger's lines to android.util.Log under one tag.
 */
class LogTree {
    fun log(priority: Int, message: String, t: Throwable?) {
        Log.println(priority, TAG, if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }

    companion object {
        private const val TAG = "brinelio"
    }
}
