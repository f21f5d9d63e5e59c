/*
 * One letter of a word: its character and its colour int.
 */
package app.data.entity

data class LetterEntity(val sign: Char, val color: Int)
