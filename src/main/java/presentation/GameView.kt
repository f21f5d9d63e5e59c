package presentation

import app.view.BaseView

interface GameView : BaseView {
    fun playPendingSound()
    fun reloadWord()
    fun loadImage(path: String)
    fun showLoading(show: Boolean)
    fun showMessage(message: String?)
}
