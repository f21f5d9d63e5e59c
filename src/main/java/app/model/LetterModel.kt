package app.model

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
     * Name of the raw sound of this letter.
     */
    fun soundResId(): String = "letter_" + letter.lowercaseChar()
}
