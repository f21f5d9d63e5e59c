/*
 * Navigation actions WordPresenter uses: open a word game, close, or buy a word.
 */
package app.game

import app.model.Bounds
import app.modelview.NextWordModel

interface WordRouter {
    fun openWordGame(wordId: String, excludedBounds: List<Bounds>)
    fun close()
    fun buyWord(word: NextWordModel)
}
