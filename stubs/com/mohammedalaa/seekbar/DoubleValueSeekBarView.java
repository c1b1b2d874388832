// Stand-in for com.mohammedalaa.seekbar.DoubleValueSeekBarView (JitPack only), which is not served here.
// A plain two-thumb range bar over [0, 100]: a touch moves the nearer thumb, and the thumbs never cross.
package com.mohammedalaa.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch maps its x to a value in the fixed range 0 to 100, measured between thumb centres inset
 * by the radius. On press, the nearer thumb is chosen, with ties going to the max thumb, and is
 * clamped so min never passes max. The attributes are passed to the parent view and never read.
 */
public class DoubleValueSeekBarView extends View {
    private final int minValue = 0;
    private final int maxValue = 100;
    private int currentMinValue = minValue;
    private int currentMaxValue = maxValue;
    private boolean draggingMin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoubleValueSeekBarView(Context context) {
        this(context, null);
    }

    public DoubleValueSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentMinValue() {
        return currentMinValue;
    }

    public int getCurrentMaxValue() {
        return currentMaxValue;
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float xOf(int value) {
        float r = radius();
        return r + (getWidth() - 2 * r) * (value - minValue) / (float) (maxValue - minValue);
    }

    private int valueAt(float x) {
        float r = radius();
        float fraction = Math.max(0f, Math.min(1f, (x - r) / Math.max(1f, getWidth() - 2 * r)));
        return minValue + Math.round(fraction * (maxValue - minValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 2f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(minValue), cy, xOf(maxValue), cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(currentMinValue), cy, xOf(currentMaxValue), cy, paint);
        canvas.drawCircle(xOf(currentMinValue), cy, radius(), paint);
        canvas.drawCircle(xOf(currentMaxValue), cy, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            draggingMin = Math.abs(value - currentMinValue) < Math.abs(value - currentMaxValue);
        }
        if (draggingMin) {
            currentMinValue = Math.min(value, currentMaxValue);
        } else {
            currentMaxValue = Math.max(value, currentMinValue);
        }
        invalidate();
        return true;
    }
}
