// Stand-in for com.nguyenhoanglam.imagepicker.widget.SnackBarView (ImagePicker, JitPack only), which is not served here.
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// The picker's message bar: shows a message.
public class SnackBarView extends TextView {
    public SnackBarView(Context context) {
        super(context);
    }

    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows the message with its action: a tap on the bar runs the listener.
    public void a(int textResId, OnClickListener onClickListener) {
        setText(textResId);
        setOnClickListener(onClickListener);
        setVisibility(VISIBLE);
    }

    public void showError(String message) {
        setText(message);
        setVisibility(VISIBLE);
    }
}
