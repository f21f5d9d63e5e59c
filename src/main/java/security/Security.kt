package security

import android.content.Context

/**
 * Security set-up at start-up; nothing is installed.
 */
object Security {
    fun init(context: Context) {
    }
}
