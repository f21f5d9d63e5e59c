package app.words.model

import app.domain.model.WordEntry
import app.model.Dimensions

/**
 * A words list row: the word, its letters laid out in a line and the row's size.
 */
data class WordLayout(val wordEntry: WordEntry, val letters: List<PositionedLetter>, val size: Dimensions)
