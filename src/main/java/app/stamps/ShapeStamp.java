/*
 * Brush stamp that paints a circle when shape is 0 and a flattened oval for any other value, using
 * the given paint. Width and height both report size for every shape, so Stamp centres a box of
 * size by size on the touch point and rotates it there.
 */
package app.stamps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stamp with a circle (shape 0) or a flat oval as its paint brush.
 */
public final class ShapeStamp extends Stamp {

    public final int shape;
    public final int size;
    public final Paint shapePaint;

    public ShapeStamp(Bitmap canvasBitmap, int size, Paint shapePaint, int rotation, float jitter, int shape) {
        super(canvasBitmap, rotation, jitter);
        this.shape = shape;
        this.size = size;
        this.shapePaint = shapePaint;
    }

    @Override
    public final int getWidth() {
        switch (shape) {
            default:
                return size;
            case 0:
                return size;
        }
    }

    @Override
    public final int getHeight() {
        switch (shape) {
            default:
                return size;
            case 0:
                return size;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (this.shape) {
            case 0:
                // The circle fills the box: with size 40 it is centred at (20, 20) with radius 20.
                float cx = size / 2F;
                float cy = size / 2F;
                float radius = size / 2F;
                canvas.drawCircle(cx, cy, radius, shapePaint);
                break;
            default:
                // The oval spans the full width but only a quarter of the height: with size 40 it
                // covers (0, 0) to (40, 10).
                canvas.drawOval(0, 0, size, size / 4F, shapePaint);
                break;
        }
    }
}
