package app.letters

import app.domain.model.Word
import app.domain.model.WordEntry
import app.model.Bounds
import app.model.Dimensions
import app.words.model.PositionedLetter

interface LetterLayout {
    companion object {
        /**
         * A letter's box is this many times as high as its font size.
         */
        const val LINE_HEIGHT = 1.25f
    }

    /**
     * The letters of a list row side by side in one line, from the left.
     */
    fun layoutEntry(wordEntry: WordEntry, fontSize: Float, size: Dimensions): List<PositionedLetter>

    /**
     * The letters of a word scattered over size, none over an excluded bound or another letter,
     * each with its place in a row centred on the board.
     */
    fun layoutWord(word: Word, fontSize: Float, size: Dimensions, excluded: List<Bounds>): List<PositionedLetter>
}
