// Stand-in for com.nguyenhoanglam.imagepicker.widget.ProgressWheel (ImagePicker, JitPack only), which is not served here.
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

// The picker's loading indicator.
public class ProgressWheel extends ProgressBar {
    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
