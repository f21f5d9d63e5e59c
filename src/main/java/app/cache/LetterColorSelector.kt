package app.cache

import android.content.Context
import ru.brinelio.R

/**
 * Colours letters from the letter colour array: each letter has its own colour, and a letter never
 * takes the previous letter's colour while the array has another.
 */
class LetterColorSelector(context: Context) : ColorSelector {
    private val colors: IntArray = context.resources.obtainTypedArray(R.array.letter_colors).let { array ->
        IntArray(array.length()) { array.getColor(it, 0) }.also { array.recycle() }
    }

    override fun pickColor(letter: Char, prevColors: List<Int>): Int {
        val index = letter.code % colors.size
        val color = colors[index]
        return if (colors.size > 1 && color == prevColors.lastOrNull()) colors[(index + 1) % colors.size] else color
    }
}
