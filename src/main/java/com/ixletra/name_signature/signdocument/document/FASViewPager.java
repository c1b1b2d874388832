/*
 * A ViewPager that swaps and rescales the axes of each touch event before the base class handles
 * it, so drags along the other axis turn the pages. The constructor sets a fixed page transformer
 * and page-change listener.
 */
package com.ixletra.name_signature.signdocument.document;

import app.listeners.PageChangeListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import transformers.CheckElementView;

public class FASViewPager extends ViewPager {
    public final Context context;

    public FASViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        CheckElementView defaultOval = new CheckElementView(3);
        setPageTransformer(false, defaultOval);
        setOnPageChangeListener(new PageChangeListener(0, this));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        transformTouchEvent(motionEvent);
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(motionEvent);
        // The transform undoes itself: x' = y/h·w and y' = x/w·h, so a second pass restores x and
        // y for whichever view gets the event next.
        transformTouchEvent(motionEvent);
        return onInterceptTouchEvent;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            transformTouchEvent(motionEvent);
            return super.onTouchEvent(motionEvent);
        } catch (Exception unused) {
            // If handling throws for any reason, the event is reported as not consumed.
            return false;
        }
    }

    // Swaps the x and y axes so that vertical swipes drive the horizontal paging.
    public final void transformTouchEvent(MotionEvent motionEvent) {
        float width = getWidth();
        float height = getHeight();
        // The event is changed in place. With width 1080, height 1920 and a touch at (108, 1728),
        // x becomes 1728/1920·1080 = 972 and y becomes 108/1080·1920 = 192.
        motionEvent.setLocation((motionEvent.getY() / height) * width, (motionEvent.getX() / width) * height);
    }
}
