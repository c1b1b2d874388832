/*
 * Tests whether a bitmap config is HARDWARE, checking for API 26 first because older releases lack
 * that constant.
 */
package util;

import android.graphics.Bitmap;
import android.os.Build;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
