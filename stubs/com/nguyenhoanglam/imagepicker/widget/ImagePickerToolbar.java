// Stand-in for com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar (ImagePicker, JitPack only), which is not served here.
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

// The picker's top bar with its done button.
public class ImagePickerToolbar extends LinearLayout {
    public final TextView doneText;

    public ImagePickerToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.doneText = new TextView(context);
        this.doneText.setText(android.R.string.ok);
        addView(this.doneText);
    }
}
