package app.modelview

/**
 * The word after the current one; a game word may be played, any other has to be bought first.
 */
data class NextWordModel(val id: String, private val isAvailable: Boolean) {
    fun isGameWord(): Boolean = isAvailable
}
