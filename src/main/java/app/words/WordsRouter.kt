package app.words

import app.model.WordItem

/**
 * Navigation out of the words screen; finished and unfinished words open differently.
 */
interface WordsRouter {
    fun openFinishedWord(position: Int, wordId: String)
    fun openWord(word: WordItem)
    fun close()
}
