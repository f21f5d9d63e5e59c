/*
 * Turns one WordLayout into a WordItem by copying fields from its word entry and converting its
 * letters; with no mapper given, a LetterModelMapper over a new FrameMapper is used.
 */
package mappers

import app.mapper.FrameMapper
import app.mapper.LetterModelMapper
import app.model.WordItem
import app.words.model.WordLayout

/**
 * A laid out words-list row becomes the item the list shows.
 */
class WordWithFinishedViewMapper(private val letterModelMapper: LetterModelMapper = LetterModelMapper(FrameMapper())) {
    /**
     * Letters are mapped one to one in their layout order, each through the same
     * LetterModelMapper.
     */
    fun map(layout: WordLayout): WordItem =
        WordItem(
            layout.wordEntry.id,
            layout.letters.map { letterModelMapper.map(it) },
            WordItem.Size(layout.size.height),
            layout.wordEntry.isFinished,
            layout.wordEntry.isUnlocked
        )
}
