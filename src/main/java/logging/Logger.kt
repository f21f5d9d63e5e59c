package logging

import android.util.Log
import logtree.LogTree

/**
 * The app's one logger: every line goes to each planted tree, so nothing is written before a tree is planted.
 */
object Logger {
    private val trees = mutableListOf<LogTree>()

    fun plant(tree: LogTree) {
        trees.add(tree)
    }

    fun debug(message: String?) = write(Log.DEBUG, message, null)

    fun info(message: String?) = write(Log.INFO, message, null)

    fun error(message: String?) = write(Log.ERROR, message, null)

    fun error(e: Throwable) = write(Log.ERROR, e.message, e)

    private fun write(priority: Int, message: String?, throwable: Throwable?) {
        trees.forEach { it.log(priority, message ?: "", throwable) }
    }
}
