package app.domain.model

import app.domain.model.Letter

/**
 * A row of the words list: the word, whether it was finished and whether it is unlocked.
 */
data class WordEntry(
    val id: String,
    val text: String,
    val letters: List<Letter>,
    val isFinished: Boolean,
    val isUnlocked: Boolean
)
