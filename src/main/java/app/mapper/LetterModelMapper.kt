package app.mapper

import app.model.Frame
import app.model.LetterModel
import app.words.model.PositionedLetter

/**
 * A laid out letter becomes a LetterModel whose position is its place and whose frame is where it
 * lies; its anchor is the whole letter.
 */
class LetterModelMapper(private val frameMapper: FrameMapper) {
    fun map(letter: PositionedLetter): LetterModel =
        LetterModel(
            letter.letter.sign,
            letter.letter.color,
            frameMapper.map(letter.place),
            frameMapper.map(letter.bounds),
            Frame(0, 0, letter.bounds.width, letter.bounds.height)
        )
}
