/*
 * Builds the domain word entry for the finished-words list from a word, its optional finished
 * record and its accessibility.
 */
package app.data.mapper

import app.data.entity.AccessibilityEntity
import app.data.entity.FinishedWordEntity
import app.data.entity.LetterWord
import app.domain.model.WordEntry

/**
 * A word with no finished row counts as not finished.
 */
class FinishedWordMapper(
    private val letterMapper: LetterMapper,
    private val accessibilityMapper: AccessibilityMapper
) {
    /**
     * Letters keep their order; a record with isFinished false also gives false, and availability
     * is the entity's isOwned passed through AccessibilityMapper.
     */
    fun map(data: Triple<LetterWord, FinishedWordEntity?, AccessibilityEntity>): WordEntry =
        WordEntry(
            data.first.id,
            data.first.text,
            data.first.letters.map { letterMapper.map(it) },
            data.second?.isFinished == true,
            accessibilityMapper.map(data.third).isAvailable
        )
}
