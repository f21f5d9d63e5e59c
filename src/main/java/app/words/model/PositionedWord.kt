/*
 * A word paired with its positioned letters and one font size shared by those letters.
 */
package app.words.model

import app.domain.model.Word

data class PositionedWord(val word: Word, val letters: List<PositionedLetter>, val fontSize: Float)
