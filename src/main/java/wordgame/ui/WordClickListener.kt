/*
 * Callback that receives a tapped word and its adapter position.
 */
package wordgame.ui

import app.model.WordItem

fun interface WordClickListener {
    fun onWordClick(position: Int, word: WordItem)
}
