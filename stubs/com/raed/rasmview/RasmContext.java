// Stand-in for com.raed.rasmview.RasmContext (RasmView, not served here).
// Holds the drawing (the "rasm"), the background colour, the brush in use and its colour, and the
// undo history. Strokes are drawn into the rasm; the background is kept apart and only joined to
// the drawing in exportRasm().
package com.raed.rasmview;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.raed.rasmview.brushtool.data.BrushConfig;
import com.raed.rasmview.state.RasmState;

public class RasmContext implements RasmState.Target {
    public BrushConfig brushConfig = new BrushConfig();
    private int brushColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;
    private Bitmap rasm;
    private final RasmState state = new RasmState(this);
    private final Runnable onChanged;

    RasmContext(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public int getBrushColor() {
        return brushColor;
    }

    public void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        onChanged.run();
    }

    public RasmState getState() {
        return state;
    }

    public boolean hasRasm() {
        return rasm != null;
    }

    public Bitmap getRasm() {
        return rasm;
    }

    /** Makes an empty drawing of the given size when there is none yet. */
    void ensureRasm(int width, int height) {
        if (rasm == null && width > 0 && height > 0) {
            rasm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
    }

    /** Replaces the drawing with a mutable copy of the bitmap; the history starts again. */
    public void setRasm(Bitmap bitmap) {
        rasm = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        state.reset();
        onChanged.run();
    }

    /** Clears the drawing, as one step that undo can take back. */
    public void clear() {
        state.save();
        rasm.eraseColor(Color.TRANSPARENT);
        onChanged.run();
    }

    /** The drawing over its background colour, as a new bitmap. */
    public Bitmap exportRasm() {
        Bitmap out = Bitmap.createBitmap(rasm.getWidth(), rasm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(backgroundColor);
        canvas.drawBitmap(rasm, 0f, 0f, null);
        return out;
    }

    /** Stroke width in pixels of the current brush on this drawing. */
    float strokeWidth() {
        return Math.max(1f, brushConfig.size * 0.25f * Math.min(rasm.getWidth(), rasm.getHeight()));
    }

    /** Draws one stroke segment with the current brush and colour. */
    void drawStroke(Path path) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth());
        if (brushConfig.blur > 0f) {
            paint.setMaskFilter(new BlurMaskFilter(strokeWidth() * brushConfig.blur / 2f + 0.5f, BlurMaskFilter.Blur.NORMAL));
        }
        int alpha = Math.round(255 * brushConfig.opacity * brushConfig.flow);
        if (brushConfig.isEraser) {
            paint.setColor(Color.argb(alpha, 0, 0, 0));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        } else {
            paint.setColor(brushColor);
            paint.setAlpha(alpha * Color.alpha(brushColor) / 255);
        }
        new Canvas(rasm).drawPath(path, paint);
        onChanged.run();
    }

    @Override
    public Bitmap snapshot() {
        return rasm.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public void restore(Bitmap snapshot) {
        rasm = snapshot.copy(Bitmap.Config.ARGB_8888, true);
        onChanged.run();
    }
}
