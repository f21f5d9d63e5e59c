/*
 * Holds a single string resource id, R.string.message.
 */
package core

import ru.brinelio.R

object StringIds {
    val MESSAGE = R.string.message
}
