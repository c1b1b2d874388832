package com.ixletra.name_signature.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text can be painted with a left-to-right gradient of the theme's primary and
 * accent colours.
 */
public class AppGradientTextView extends AppCompatTextView {
    public AppGradientTextView(Context context) {
        super(context);
    }

    public AppGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Direction 1 runs the gradient along the text's width; other values along its height. */
    public void applyGradient(int direction, Context context) {
        // Colours come from the given context's theme. Where an attribute is missing, the current
        // text colour is used instead.
        TypedArray colors = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorPrimary, android.R.attr.colorAccent});
        int start = colors.getColor(0, getCurrentTextColor());
        int end = colors.getColor(1, getCurrentTextColor());
        // The TypedArray must not be read after recycle, so both colours are read first.
        colors.recycle();
        // The gradient length is fixed by the text at call time. Call this again after the text
        // changes.
        float width = getPaint().measureText(getText().toString());
        float x1 = direction == 1 ? width : 0f;
        float y1 = direction == 1 ? 0f : getTextSize();
        // CLAMP keeps the end colour past the gradient's end, for example beyond a 48 px text size
        // along the height.
        getPaint().setShader(new LinearGradient(0f, 0f, x1, y1, start, end, Shader.TileMode.CLAMP));
        invalidate();
    }
}
