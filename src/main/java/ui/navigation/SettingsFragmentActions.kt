/*
 * Turns settings dialog actions into platform calls: closing the dialog, opening a chooser for a
 * feedback email, and opening a web page. The fragment is held through a weak reference, and each
 * action does nothing once that fragment has been collected.
 */
package ui.navigation

import dialog.DialogRouter
import dialogscreen.SettingsFragment
import common.Strings
import android.content.Intent
import android.net.Uri
import java.lang.ref.WeakReference

class SettingsFragmentActions(
    settingsFragment: SettingsFragment
) : DialogRouter {

    private val fragmentRef = WeakReference(settingsFragment)

    override fun goBack() {
        fragmentRef.get()?.dismiss()
    }

    override fun sendFeedbackEmail() {
        val fragment = fragmentRef.get() ?: return

        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            type = "text/plain"
            data = Uri.parse("mailto:feedback@mail.example")
            putExtra(Intent.EXTRA_SUBJECT, fragment.getString(Strings.emailSubject))
        }

        // Wrapping the intent in a chooser makes the system ask which mail app to use, and the
        // chooser's title comes from a string resource.
        fragment.startActivity(Intent.createChooser(emailIntent, fragment.getString(Strings.emailChooserTitle)))
    }

    override fun openWebsite() {
        val fragment = fragmentRef.get() ?: return

        val websiteIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://site.example/")
        }
        fragment.startActivity(websiteIntent)
    }
}
