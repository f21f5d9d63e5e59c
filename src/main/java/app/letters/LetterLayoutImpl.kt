/*
 * measure gives each letter a box from its measured text width and a shared line height;
 * layoutEntry lines the boxes up from the padding, while layoutWord centres a target row and then
 * scatters the letters in order, adding each to the obstacles so later letters avoid it.
 */
package app.letters

import android.graphics.Paint
import android.text.TextPaint
import app.domain.model.Letter
import app.domain.model.Word
import app.domain.model.WordEntry
import app.model.Bounds
import app.model.Dimensions
import app.sound.TypefaceProvider
import app.words.model.PositionedLetter
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Lays letters out by their measured size in the text style's typeface. Scattered positions come
 * from random, which tests may seed.
 */
class LetterLayoutImpl @JvmOverloads constructor(
    private val typefaceProvider: TypefaceProvider,
    private val random: Random = Random
) : LetterLayout {

    override fun layoutEntry(wordEntry: WordEntry, fontSize: Float, size: Dimensions): List<PositionedLetter> {
        val boxes = measure(wordEntry.letters, fontSize)
        // The row starts at the rounded padding: padding 10.4 and widths 20 and 30 put letters at
        // x 10 and 30, with no wrapping past size.width.
        var x = size.padding.roundToInt()
        return wordEntry.letters.mapIndexed { index, letter ->
            val box = boxes[index]
            val bounds = Bounds(x, 0, box.width, box.height)
            x += box.width
            PositionedLetter(letter, bounds, bounds)
        }
    }

    override fun layoutWord(word: Word, fontSize: Float, size: Dimensions, excluded: List<Bounds>): List<PositionedLetter> {
        val boxes = measure(word.letters, fontSize)
        val rowWidth = boxes.sumOf { it.width }
        val rowHeight = boxes.maxOfOrNull { it.height } ?: 0
        // Centred horizontally, and clamped to 0 when the row is wider than the board.
        val rowX = max(0, (size.width - rowWidth) / 2)
        // The row's centre sits at two thirds of the height, kept on the board: height 900 and row
        // height 50 give y 575.
        val rowY = (size.height * 2 / 3 - rowHeight / 2).coerceIn(0, max(0, size.height - rowHeight))
        val row = Bounds(rowX, rowY, rowWidth, rowHeight)

        // A copy, so the caller's excluded list is untouched; the row goes in too, keeping
        // scattered letters off their target places.
        val obstacles = ArrayList<Bounds>(excluded)
        obstacles.add(row)
        var x = rowX
        return word.letters.mapIndexed { index, letter ->
            val box = boxes[index]
            val place = Bounds(x, rowY, box.width, box.height)
            x += box.width
            val bounds = scatter(box, size, obstacles)
            obstacles.add(bounds)
            PositionedLetter(letter, bounds, place)
        }
    }

    private fun measure(letters: List<Letter>, fontSize: Float): List<Bounds> {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = typefaceProvider.typeface
            textSize = fontSize
        }
        // One height for every letter, at least 1 px: font size 40 gives 50.
        val height = max(1, ceil(fontSize * LetterLayout.LINE_HEIGHT).toInt())
        return letters.map { letter ->
            val width = max(1, ceil(paint.measureText(letter.sign.toString())).toInt())
            Bounds(0, 0, width, height)
        }
    }

    /**
     * A spot for box fully inside size (within its side padding where it fits) clear of every
     * obstacle: random tries first, then a grid scan, else the random try with the least overlap.
     */
    private fun scatter(box: Bounds, size: Dimensions, obstacles: List<Bounds>): Bounds {
        // Keep x within the padding; if the box can't fit between the paddings, use the whole
        // width starting at 0.
        val padding = size.padding.roundToInt()
        var minX = padding
        var maxX = size.width - padding - box.width
        if (maxX < minX) {
            minX = 0
            maxX = max(0, size.width - box.width)
        }
        val maxY = max(0, size.height - box.height)

        var best: Bounds? = null
        var bestOverlap = Long.MAX_VALUE
        repeat(RANDOM_TRIES) {
            // nextInt's bound is exclusive, hence the +1, so maxX and maxY themselves can be
            // drawn.
            val candidate = Bounds(minX + random.nextInt(maxX - minX + 1), random.nextInt(maxY + 1), box.width, box.height)
            val overlap = overlap(candidate, obstacles)
            if (overlap == 0L && obstacles.none { it.intersects(candidate) }) {
                return candidate
            }
            if (overlap < bestOverlap) {
                bestOverlap = overlap
                best = candidate
            }
        }

        // The grid steps by half a box, at least 1 px, scanning rows from the top.
        val stepX = max(1, box.width / 2)
        val stepY = max(1, box.height / 2)
        var y = 0
        while (y <= maxY) {
            var x = minX
            while (x <= maxX) {
                val candidate = Bounds(x, y, box.width, box.height)
                if (obstacles.none { it.intersects(candidate) }) {
                    return candidate
                }
                x += stepX
            }
            y += stepY
        }
        // Reached only when neither phase found a free spot; best holds the random try with the
        // smallest total overlap.
        return best!!
    }

    private fun overlap(candidate: Bounds, obstacles: List<Bounds>): Long =
        obstacles.sumOf { other ->
            val width = min(candidate.right, other.right) - max(candidate.left, other.left)
            val height = min(candidate.bottom, other.bottom) - max(candidate.top, other.top)
            // Area is computed as Long so the products and their sum don't overflow Int:
            // (0,0,10,10) against (5,5,10,10) adds 25.
            if (width > 0 && height > 0) width.toLong() * height else 0L
        }

    private companion object {
        const val RANDOM_TRIES = 200
    }
}
