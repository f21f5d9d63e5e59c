/*
 * Lists the navigation actions that DialogPresenter forwards for the settings dialog.
 */
package dialog

interface DialogRouter {
    fun goBack()
    fun sendFeedbackEmail()
    fun openWebsite()
}
