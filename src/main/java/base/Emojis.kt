package base

/**
 * Emoji support at start-up; the app draws no emoji of its own, so nothing is set up.
 */
object Emojis {
    fun init() {
    }
}
