/*
 * A ViewPager that treats an IllegalArgumentException thrown while deciding whether to intercept a
 * touch as a refusal to intercept.
 */
package com.ixletra.name_signature.imagetopdf.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            return super.onInterceptTouchEvent(motionEvent);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }
}
