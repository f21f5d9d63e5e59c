package app.fonts

import app.model.Dimensions

interface WordFontSizeManager {
    /**
     * The largest font size at which text fits into maxSize.
     */
    fun computeFontSize(text: String, maxSize: Dimensions): Float
}
