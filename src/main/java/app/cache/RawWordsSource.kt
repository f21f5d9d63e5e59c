package app.cache

import ru.brinelio.R

/**
 * The words list the app ships, R.raw.words.
 */
class RawWordsSource : WordsSource {
    override fun getResourceId(): Int = R.raw.words
}
