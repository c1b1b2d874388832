/*
 * A plain AppCompatTextView subclass with the code and XML constructors, so it can be built in
 * code or inflated; it adds no behaviour of its own.
 */
package com.ixletra.name_signature.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view.
 */
public class AppTextView extends AppCompatTextView {
    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
