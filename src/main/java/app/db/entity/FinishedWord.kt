package app.db.entity

/**
 * One row of the `finished_word` table.
 */
data class FinishedWord(
    val wordId: String?,
    val isFinished: Boolean
)
