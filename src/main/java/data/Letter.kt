package data

/**
 * One letter of a word and the colour it is drawn in.
 */
data class Letter(val sign: Char, val color: Int)
