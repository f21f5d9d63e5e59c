package app.cache

/**
 * Supplies the raw resource id the words list is read from.
 */
interface WordsSource {
    fun getResourceId(): Int
}
