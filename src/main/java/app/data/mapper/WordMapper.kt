package app.data.mapper

import app.data.entity.AccessibilityEntity
import app.data.entity.LetterWord
import app.domain.model.Word2

class WordMapper(
    private val letterMapper: LetterMapper,
    private val accessibilityMapper: AccessibilityMapper
) {
    fun map(data: Pair<LetterWord, AccessibilityEntity>): Word2 =
        Word2(
            data.first.id,
            data.first.text,
            data.first.letters.map { letterMapper.map(it) },
            accessibilityMapper.map(data.second)
        )
}
