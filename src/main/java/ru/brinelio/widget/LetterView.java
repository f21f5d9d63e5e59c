package ru.brinelio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.letters.LetterLayout;
import app.model.LetterModel;

import javax.annotation.Nullable;

/**
 * One letter of a word: on the board it is dragged onto its slot, in a words list row it only
 * shows the letter. Its text size follows the height of the letter's slot.
 */
public class LetterView extends AppCompatTextView {
    private static final int SHADOW_COLOR = Color.argb(0x66, 0, 0, 0);

    @Nullable
    private LetterModel letterModel;
    private boolean placed;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 0, 0, 0);
        setIncludeFontPadding(false);
        setMaxLines(1);
        setHasShadow(true);
    }

    @Nullable
    public LetterModel getLetterModel() {
        return letterModel;
    }

    /**
     * Shows the model's letter in its colour; the rotation is left as it is (0 at the slot).
     */
    public void setLetterModel(@Nullable LetterModel model) {
        letterModel = model;
        if (model == null) {
            setText("");
            return;
        }
        setText(String.valueOf(model.letter()));
        setTextColor(model.getColor());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, model.getPosition().getHeight() / LetterLayout.LINE_HEIGHT);
    }

    /**
     * True once the letter lies on its slot.
     */
    public boolean getPlaced() {
        return placed;
    }

    public void setPlaced(boolean placed) {
        this.placed = placed;
    }

    /**
     * A soft dark shadow under the letter, or none.
     */
    public void setHasShadow(boolean hasShadow) {
        if (hasShadow) {
            float density = getResources().getDisplayMetrics().density;
            setShadowLayer(2f * density, density, density, SHADOW_COLOR);
        } else {
            setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
        }
    }
}
