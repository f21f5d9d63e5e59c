package app.mapper

import app.data.entity.LetterWord
import data.WordEntry

/**
 * A word of the list becomes a LetterWord whose finished row is keyed by the word's id.
 */
class WordMapper(private val letterMapper: LetterMapper) {
    fun map(word: WordEntry): LetterWord =
        LetterWord(word.id, word.text, word.letters.map { letterMapper.map(it) }, word.id, word.accessibilityId)
}
