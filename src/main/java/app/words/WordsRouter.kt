package app.words

import app.model.WordItem

/**
 * Navigation out of the words screen; unlocked and locked words open differently.
 */
interface WordsRouter {
    fun openUnlockedWord(position: Int, wordId: String)
    fun buyWord(word: WordItem)
    fun openSettings()
}
