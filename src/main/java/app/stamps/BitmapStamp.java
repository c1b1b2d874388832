/*
 * Brush stamp that paints a given bitmap with a given paint. Its reported size is the bitmap's
 * own, so Stamp centres and rotates the bitmap about its middle at each touch point.
 */
package app.stamps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stamp with a given bitmap as its paint brush.
 */
public final class BitmapStamp extends Stamp {

    public final Bitmap bitmap;
    public final Paint paint;

    public BitmapStamp(
            Bitmap canvasBitmap, Bitmap bitmap, Paint paint, int rotation, float jitter) {
        super(canvasBitmap, rotation, jitter);
        this.bitmap = bitmap;
        this.paint = paint;
    }

    @Override
    public final int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public final int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public final void draw(Canvas canvas) {
        // Drawn at the origin because Stamp has already moved and rotated the canvas to the touch
        // point.
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
    }
}
