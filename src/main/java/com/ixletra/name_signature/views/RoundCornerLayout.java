/*
 * A RelativeLayout subclass with only the code and XML constructors; it draws no rounded corners
 * and lays out its children as a plain RelativeLayout does.
 */
package com.ixletra.name_signature.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root layout of the remove-password screen.
 */
public class RoundCornerLayout extends RelativeLayout {
    public RoundCornerLayout(Context context) {
        super(context);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
