package app.words.model

import app.domain.model.Letter
import app.model.Bounds

/**
 * A letter laid out on a surface: where it lies and where its place in the word is.
 */
data class PositionedLetter(val letter: Letter, val bounds: Bounds, val place: Bounds)
