package app.model

/**
 * A row of the words list. Finished words are drawn dimmed, locked ones with a lock.
 */
data class WordItem(
    val id: String,
    val letters: List<LetterModel>,
    val size: Size,
    val isFinished: Boolean,
    val isUnlocked: Boolean
) {
    val isDimmed: Boolean get() = isFinished

    data class Size(val rowHeight: Int)
}
