package app.model

import ru.brinelio.R

/**
 * A letter as its views show it: position is its place in the word, frame where the letter itself
 * lies, anchor a rectangle inside the letter's view (a list row's lock is centred on it).
 */
class LetterModel(
    private val letter: Char,
    val color: Int,
    var position: Frame,
    val frame: Frame,
    val anchor: Frame
) {
    fun letter(): Char = letter

    /**
     * The raw sound that loops while the letter is dragged.
     */
    fun soundResId(): Int = R.raw.letter
}
