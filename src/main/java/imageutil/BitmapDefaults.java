package imageutil;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Hardware bitmaps cannot be drawn into with a Canvas or read pixel by pixel.
 */
public final class BitmapDefaults {
    /** Hardware bitmaps from API 26 on, else ARGB_8888. */
    public static final Bitmap.Config defaultConfig =
            Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    private BitmapDefaults() {
    }
}
