/*
 * Display contract the presenter fills with the word list, error text and curtain image paths.
 */
package app.words

import app.model.WordItem
import app.view.BaseView

interface WordsView : BaseView {
    fun showWords(words: List<WordItem>)
    fun showError(message: String?)
    fun showLeftCurtain(path: String)
    fun showRightCurtain(path: String)
}
