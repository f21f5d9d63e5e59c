package data

/**
 * A word read from the words list, with its coloured letters and its accessibility id.
 */
data class WordEntry(val id: String, val text: String, val letters: List<Letter>, val accessibilityId: Long)
