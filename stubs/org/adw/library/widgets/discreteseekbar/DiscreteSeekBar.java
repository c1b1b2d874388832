// Stand-in for org.adw.library.widgets.discreteseekbar.DiscreteSeekBar (discreteseekbar, not served here).
// A plain seek bar over [0, 100]: a touch sets the progress and the listener hears of it.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a progress clamped to fixed bounds and reports each change to one listener. The library's
 * bounds can be changed with setMin and setMax, which this stub lacks. Its listener also gets a
 * fromUser flag and an onStopTrackingTouch callback, which this stub never provides.
 */
public class DiscreteSeekBar extends View {
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);
    }

    private final int min = 0;
    private final int max = 100;
    private int progress;
    private OnProgressChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        value = Math.max(min, Math.min(max, value));
        if (value != progress) {
            progress = value;
            if (listener != null) {
                listener.onProgressChanged(this, value);
            }
            invalidate();
        }
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float xOf(int value) {
        float r = radius();
        return r + (getWidth() - 2 * r) * (value - min) / (float) Math.max(1, max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 2f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(min), cy, xOf(progress), cy, paint);
        canvas.drawCircle(xOf(progress), cy, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        float r = radius();
        float fraction = Math.max(0f, Math.min(1f, (event.getX() - r) / Math.max(1f, getWidth() - 2 * r)));
        setProgress(min + Math.round(fraction * (max - min)));
        return true;
    }
}
