package logtree

import android.util.Log

/**
 * Writes the Logger's lines to android.util.Log under one tag.
 */
class LogTree {
    fun log(priority: Int, message: String, throwable: Throwable?) {
        Log.println(priority, TAG, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }

    companion object {
        private const val TAG = "brinelio"
    }
}
