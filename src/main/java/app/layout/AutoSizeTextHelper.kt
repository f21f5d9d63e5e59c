/*
 * Picks a text size for a word from a fixed, ascending ladder of pixel sizes that is built once
 * from dimension resources. computeFontSize turns the given dimensions into a box without
 * horizontal padding. findLargestFit then binary-searches the ladder, calling fitsAt on each probe
 * to measure the word on one line at that size.
 */
package app.layout

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.StaticLayout
import android.text.TextPaint
import app.model.Dimensions
import app.fonts.WordFontSizeManager
import logging.Logger
import app.resources.DimenIds
import app.sound.TypefaceProvider

/**
 * Finds the largest textSize at which the word completely fits within the available space.
 */
class AutoSizeTextHelper(context: Context, typefaceProvider: TypefaceProvider) : WordFontSizeManager {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = typefaceProvider.typeface
    }
    /**
     * Ascending sizes in pixels, starting at the minimum dimension; empty if the minimum exceeds
     * the maximum.
     */
    private val presetSizes: IntArray

    init {
        val minTextSize = context.resources.getDimension(DimenIds.MIN_TEXT_SIZE).toInt()
        val maxTextSize = context.resources.getDimension(DimenIds.MAX_TEXT_SIZE).toInt()
        val sizesToTry = ArrayList<Int>()
        val step: Int = context.resources.getDimension(DimenIds.STEP_GRANULARITY).toInt()
        // For example, min 12, max 40 and step 5 give 12, 17, 22, 27, 32, 37; a step of zero or
        // less makes step throw.
        for (size in minTextSize..maxTextSize step step) {
            sizesToTry.add(size)
        }
        presetSizes = sizesToTry.toIntArray()
    }

    /**
     * Example: width 300 and padding 20 give a box 260 wide, while the height is kept in full.
     */
    override fun computeFontSize(text: String, maxSize: Dimensions): Float =
        findLargestFit(
            RectF(0f, 0f, maxSize.width - (maxSize.padding * 2), maxSize.height.toFloat()),
            text,
            presetSizes
        )
            .toFloat()

    private fun findLargestFit(
        availableSpace: RectF,
        text: CharSequence,
        autoSizeTextSizesInPx: IntArray
    ): Int {
        val availableSizesCount = autoSizeTextSizesInPx.size
        if (availableSizesCount == 0) {
            throw IllegalStateException("No available text sizes to choose from.")
        }

        // Index 0 is the starting answer and the search begins at 1, so a one-entry array returns
        // its only size without measuring it.
        var bestSizeIndex = 0
        var lowIndex = bestSizeIndex + 1
        var highIndex = availableSizesCount - 1
        while (lowIndex <= highIndex) {
            val sizeToTryIndex = (lowIndex + highIndex) / 2
            if (fitsAt(autoSizeTextSizesInPx[sizeToTryIndex], availableSpace, text)) {
                bestSizeIndex = lowIndex
                lowIndex = sizeToTryIndex + 1
            } else {
                highIndex = sizeToTryIndex - 1
                bestSizeIndex = highIndex
            }
        }
        val bestSize = autoSizeTextSizesInPx[bestSizeIndex]
        Logger.debug("font size for word $text is $bestSize")
        return bestSize
    }

    private fun fitsAt(suggestedSizeInPx: Int, availableSpace: RectF, text: CharSequence): Boolean {
        // Sets the size on the shared paint, so each probe leaves the paint at the last size
        // tried.
        textPaint.textSize = suggestedSizeInPx.toFloat()
        val staticLayout: StaticLayout = StaticLayout.Builder
            .obtain(text, 0, text.length, textPaint, Math.round(availableSpace.right))
            .setMaxLines(1)
            .build()
        if (staticLayout.lineCount > 1) {
            return false
        }

        val textRect = Rect()
        textPaint.getTextBounds(text.toString(), 0, text.length, textRect)
        val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
        // fontMetrics.top is negative, so this shifts the bounds down: a top of -30 turns a bottom
        // of 8 into 38, which is then compared with the box height.
        textRect.top -= fontMetrics.top.toInt()
        textRect.bottom -= fontMetrics.top.toInt()
        if (textRect.bottom > availableSpace.bottom) {
            return false    // too high
        }
        if (textRect.right > availableSpace.right) {
            return false    // too wide
        }
        return true
    }
}
