package imaging;

import android.graphics.Bitmap;

/**
 * Size helper of the document elements.
 */
public final class BitmapScaler {

    /** The width that keeps the bitmap's aspect ratio at the given height. */
    public static float scale(int height, Bitmap bitmap) {
        // Example: height 200, bitmap 400x100 gives 800; a zero-height bitmap gives Infinity or
        // NaN.
        return height * (float) bitmap.getWidth() / (float) bitmap.getHeight();
    }
}
