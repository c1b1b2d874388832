package com.ixletra.name_signature.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button: a left drawable centred by DispatchRunnable type 5, with the content shifted
 * up by half of the top and bottom spacing.
 */
public class AppButton extends AppCompatButton {
    /**
     * Both spacings start at 0, so nothing is shifted until a caller sets them.
     */
    public int topSpacing;
    public int bottomSpacing;

    public AppButton(Context context) {
        super(context);
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
