package app.data.entity

/**
 * A word of the list as the data layer sees it: its finished row is keyed by finishedId, its
 * accessibility row by accessibilityId.
 */
data class LetterWord(
    val id: String,
    val text: String,
    val letters: List<LetterEntity>,
    val finishedId: String,
    val accessibilityId: Long
)
