package app.cache

import ru.brinelio.R

/**
 * The words list of this version: the raw resource it is read from.
 */
class WordsVersionProvider : VersionProvider {
    override fun getVersion(): Int = R.raw.words
}
