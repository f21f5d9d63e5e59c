package ui

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import app.letters.LetterLayout
import app.model.LetterModel

/**
 * A letter's slot on the board: the letter drawn faintly until a letter view lies on it.
 */
class LetterPlaceView(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER
        setPadding(0, 0, 0, 0)
        includeFontPadding = false
        maxLines = 1
    }

    var letterModel: LetterModel? = null
        set(value) {
            field = value
            if (value == null) {
                text = ""
                return
            }
            text = value.letter().toString()
            setTextColor(ColorUtils.setAlphaComponent(value.color, FAINT_ALPHA))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, value.position.height / LetterLayout.LINE_HEIGHT)
        }

    /**
     * When true the faint letter is hidden, the slot's letter view covering it.
     */
    var hasLetter: Boolean = false
        set(value) {
            field = value
            alpha = if (value) 0f else 1f
        }

    private companion object {
        const val FAINT_ALPHA = 0x40
    }
}
