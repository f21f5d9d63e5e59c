/*
 * Holds the email subject and chooser title string resource ids.
 */
package common

import ru.brinelio.R

object Strings {
    val emailSubject = R.string.emailSubject
    val emailChooserTitle = R.string.emailChooserTitle
}
