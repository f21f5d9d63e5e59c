/*
 * Display actions WordPresenter calls: the game-finished screen and the next button's visibility.
 */
package app.obvolix

import app.view.BaseView

interface WordView : BaseView {
    fun showGameFinished()
    fun setNextButtonVisible(show: Boolean)
}
