// Stand-in for com.raed.rasmview.RasmView (RasmView, com.raedapps:rasmview, not served here).
// A drawing surface: one finger draws with the context's brush, the drawing is shown fitted into
// the view over the background colour.
package com.raed.rasmview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RasmView extends View {
    private final RasmContext rasmContext = new RasmContext(this::invalidate);
    private final Matrix toView = new Matrix();
    private final Matrix toRasm = new Matrix();
    private final Path path = new Path();
    private float lastX;
    private float lastY;

    public RasmView(Context context) {
        this(context, null);
    }

    public RasmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RasmContext getRasmContext() {
        return rasmContext;
    }

    /** Shows the whole drawing again, fitted into the view. */
    public void resetTransformation() {
        updateMatrices();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rasmContext.ensureRasm(w, h);
        updateMatrices();
    }

    private void updateMatrices() {
        toView.reset();
        if (rasmContext.hasRasm() && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(getWidth() / (float) rasmContext.getRasm().getWidth(), getHeight() / (float) rasmContext.getRasm().getHeight());
            toView.setScale(scale, scale);
            toView.postTranslate((getWidth() - rasmContext.getRasm().getWidth() * scale) / 2f, (getHeight() - rasmContext.getRasm().getHeight() * scale) / 2f);
        }
        toView.invert(toRasm);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!rasmContext.hasRasm()) {
            return;
        }
        canvas.save();
        canvas.concat(toView);
        canvas.clipRect(0, 0, rasmContext.getRasm().getWidth(), rasmContext.getRasm().getHeight());
        canvas.drawColor(rasmContext.getBackgroundColor());
        canvas.drawBitmap(rasmContext.getRasm(), 0f, 0f, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!rasmContext.hasRasm()) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        toRasm.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                rasmContext.getState().save();
                path.reset();
                path.moveTo(point[0], point[1]);
                // a tap leaves a dot
                path.lineTo(point[0] + 0.01f, point[1]);
                rasmContext.drawStroke(path);
                path.reset();
                path.moveTo(point[0], point[1]);
                lastX = point[0];
                lastY = point[1];
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.reset();
                path.moveTo(lastX, lastY);
                path.lineTo(point[0], point[1]);
                rasmContext.drawStroke(path);
                lastX = point[0];
                lastY = point[1];
                return true;
            default:
                return true;
        }
    }
}
