package app.words.model

import app.domain.model.Word2

data class PositionedWord(val word: Word2, val letters: List<PositionedLetter>, val fontSize: Float)
