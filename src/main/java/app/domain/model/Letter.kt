/*
 * A letter's character paired with its colour as an Int.
 */
package app.domain.model

data class Letter(val sign: Char, val color: Int)
