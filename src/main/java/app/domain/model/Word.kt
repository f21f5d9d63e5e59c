package app.domain.model

import app.domain.model.Letter

/**
 * A word with its coloured letters and the accessibility that decides whether it may be played.
 */
data class Word(val id: String, val name: String, val letters: List<Letter>, val status: Accessibility)
