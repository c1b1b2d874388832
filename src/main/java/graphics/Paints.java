/*
 * Holds one shared Paint whose SRC transfer mode replaces destination pixels, alpha included,
 * instead of blending onto them.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public abstract class Paints {
    public static final Paint srcPaint;

    static {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        srcPaint = paint;
    }
}
