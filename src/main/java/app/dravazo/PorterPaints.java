/*
 * Holds one shared Paint whose SRC transfer mode overwrites destination pixels; all users share
 * it, so changing it affects each of them.
 */
package app.dravazo;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public abstract class PorterPaints {
    public static final Paint srcPaint;

    static {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        srcPaint = paint;
    }
}
