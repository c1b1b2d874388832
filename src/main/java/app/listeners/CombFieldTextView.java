/*
 * Text view for comb fields. After normal drawing it can draw vertical separator lines between
 * character cells. setLetterSpace both stores the spacing and applies it to the view.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public final class CombFieldTextView extends SuggestionTextView {

    public Paint linePaint;
    public boolean showCombLines;
    public float letterSpace;

    public float getLetterSpace() {
        return letterSpace;
    }

    public void setLetterSpace(float letterSpace) {
        this.letterSpace = letterSpace;
        setLetterSpacing(letterSpace);
        invalidate();
    }

    public CombFieldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showCombLines) {
            return;
        }
        CharSequence txt = getText();
        int stringLength = txt.toString().length();
        Paint paint = getPaint();
        // Every cell is taken to be as wide as the measured sample string, and one line is drawn
        // at the right edge of each character. Five characters give lines at 1x to 5x that width;
        // empty text draws none.
        float mCharWidth = paint.measureText("No");
        float x = 0.0F;
        for (int i = 0; i < stringLength; i++) {
            x += mCharWidth;
            canvas.drawLine(x, getTop(), x, getBottom(), linePaint);
        }
    }

}
