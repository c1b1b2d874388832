package bitmaps;

import android.graphics.Bitmap;

public final class BitmapConfigUtils {
    // The bytes the bitmap holds; a recycled one is sized from its shape and pixel format.
    public static int getByteCount(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            return bitmap.getAllocationByteCount();
        }
        Bitmap.Config config = bitmap.getConfig();
        // Bytes per pixel are ALPHA_8 1, RGB_565 and ARGB_4444 2, RGBA_F16 8, and anything else 4.
        // A recycled 100x50 RGB_565 bitmap gives 10,000.
        int bytesPerPixel = config == Bitmap.Config.ALPHA_8 ? 1
                : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2
                : config == Bitmap.Config.RGBA_F16 ? 8 : 4;
        return bitmap.getWidth() * bitmap.getHeight() * bytesPerPixel;
    }
}
