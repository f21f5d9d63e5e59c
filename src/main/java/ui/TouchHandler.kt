package ui

import android.view.MotionEvent
import android.view.View
import ru.brinelio.widget.BoardLayout
import ru.brinelio.widget.LetterView
import kotlin.math.abs

/**
 * Drags the board's letters: a touch picks the topmost free letter under the finger, a release
 * near a free slot of the same character (its own slot or an equal letter's) places it there,
 * anywhere else sends it back to where it was picked up.
 * No input is taken while disabled or while the smash runs.
 */
class TouchHandler(private val board: BoardLayout) {
    private var inputEnabled = true
    private var letter: LetterView? = null
    private var offsetX = 0f
    private var offsetY = 0f

    private val isInputOn: Boolean
        get() = inputEnabled && board.smashView == null

    fun setInputEnabled(enabled: Boolean) {
        inputEnabled = enabled
    }

    /**
     * True when a letter is picked, so the rest of the gesture goes to the board.
     */
    fun onIntercept(ev: MotionEvent?): Boolean {
        ev ?: return false
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            letter = null
            return pick(ev)
        }
        return letter != null
    }

    fun onTouch(ev: MotionEvent?): Boolean {
        ev ?: return false
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Already picked when onIntercept saw this same event.
            return letter != null || pick(ev)
        }
        // A drag already under way runs to its end even if input goes off meanwhile.
        val picked = letter ?: return false
        val model = picked.letterModel ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                picked.x = ev.x - offsetX
                picked.y = ev.y - offsetY
            }
            MotionEvent.ACTION_UP -> {
                letter = null
                val place = board.placesByPosition.entries.firstOrNull { (slot, reference) ->
                    val placeView = reference.get() ?: return@firstOrNull false
                    val width = if (picked.width > 0) picked.width else slot.width
                    val height = if (picked.height > 0) picked.height else slot.height
                    !placeView.hasLetter && placeView.letterModel?.letter() == model.letter() &&
                        abs(picked.x - slot.x) <= width / 2f && abs(picked.y - slot.y) <= height / 2f
                }?.key
                if (place != null) {
                    board.moveLetterToPlace(picked, place)
                } else {
                    board.moveLetter(picked, model.frame.x, model.frame.y)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                letter = null
                board.moveLetter(picked, model.frame.x, model.frame.y)
            }
        }
        return true
    }

    private fun pick(ev: MotionEvent): Boolean {
        if (!isInputOn) {
            return false
        }
        val picked = findLetter(ev.x, ev.y) ?: return false
        letter = picked
        offsetX = ev.x - picked.x
        offsetY = ev.y - picked.y
        board.notifyLetterTouched(picked)
        board.syncLetterModel(picked)
        picked.bringToFront()
        board.parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    /**
     * The topmost visible, unplaced letter with a model whose box holds the point (the slot's
     * size stands in for a letter not laid out yet).
     */
    private fun findLetter(x: Float, y: Float): LetterView? {
        for (index in board.childCount - 1 downTo 0) {
            val child = board.getChildAt(index) as? LetterView ?: continue
            if (child.placed || child.visibility != View.VISIBLE || child.letterModel == null) {
                continue
            }
            val place = child.letterModel!!.position
            val width = if (child.width > 0) child.width else place.width
            val height = if (child.height > 0) child.height else place.height
            if (x >= child.x && x < child.x + width && y >= child.y && y < child.y + height) {
                return child
            }
        }
        return null
    }
}
