// Stand-in for com.dd.morphingbutton.MorphingButton (MorphingButton, JitPack only), which is not served here.
// A plain button: the app only sets its text, visibility and click listener, so no morph is drawn.
package com.dd.morphingbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MorphingButton extends AppCompatButton {
    public MorphingButton(Context context) {
        super(context);
    }

    public MorphingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
