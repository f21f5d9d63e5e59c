/*
 * The font resource used for letters, R.font.letters.
 */
package app.resources

import ru.brinelio.R

object FontIds {
    val TEXT_FONT = R.font.letters
}
