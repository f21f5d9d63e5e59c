/*
 * Extends BaseView with sound, image, loading-indicator and message calls for one screen.
 */
package presentation

import app.view.BaseView

interface GameView : BaseView {
    fun playPendingSound()
    fun stopPendingSound()
    fun loadImage(path: String)
    fun showLoading(show: Boolean)
    fun showMessage(message: String?)
}
