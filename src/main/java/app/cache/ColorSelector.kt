/*
 * Declares how a color is chosen for a letter, given the colors already chosen.
 */
package app.cache

interface ColorSelector {

    fun pickColor(letter: Char, prevColors: List<Int>): Int
}
