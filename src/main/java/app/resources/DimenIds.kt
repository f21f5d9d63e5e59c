/*
 * Dimension resource ids for the image width, the font size and the text size range.
 */
package app.resources

import ru.brinelio.R

object DimenIds {
    val imageWidth = R.dimen.imageWidth
    val FONT_SIZE = R.dimen.fontSize
    val MIN_TEXT_SIZE = R.dimen.minTextSize
    val MAX_TEXT_SIZE = R.dimen.maxTextSize
    val STEP_GRANULARITY = R.dimen.stepGranularity
}
