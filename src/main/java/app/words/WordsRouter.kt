package app.words

import items.WordItem

/**
 * Navigation out of the words screen; finished and unfinished words open differently.
 */
interface WordsRouter {
    fun openFinishedWord(position: Int, wordId: String)
    fun openWord(word: WordItem)
    fun close()
}
