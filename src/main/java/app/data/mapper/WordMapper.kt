/*
 * Builds the domain Word from a word paired with its accessibility entity.
 */
package app.data.mapper

import app.data.entity.AccessibilityEntity
import app.data.entity.LetterWord
import app.domain.model.Word

class WordMapper(
    private val letterMapper: LetterMapper,
    private val accessibilityMapper: AccessibilityMapper
) {
    /**
     * Letters keep their order, and the accessibility becomes a domain Accessibility through
     * AccessibilityMapper, with isOwned as its availability.
     */
    fun map(data: Pair<LetterWord, AccessibilityEntity>): Word =
        Word(
            data.first.id,
            data.first.text,
            data.first.letters.map { letterMapper.map(it) },
            accessibilityMapper.map(data.second)
        )
}
