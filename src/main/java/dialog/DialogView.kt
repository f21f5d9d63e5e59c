/*
 * Lists what DialogPresenter can ask the settings dialog to show. SettingsFragment implements it.
 */
package dialog

import app.view.BaseView

interface DialogView : BaseView {
    fun showSoundEnabled(enabled: Boolean)
    fun showLoading(show: Boolean)
    fun showMessage(message: String?)
}
