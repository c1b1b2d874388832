package color;

import android.os.Build;

import com.ixletra.name_signature.R;

/**
 * Dynamic colour support: the theme attribute naming the dynamic-colour overlay style, and
 * whether the device offers dynamic colours (Android 12 and later).
 */
public final class DynamicColorSupport {
    public static final int[] themeAttrs = {R.attr.dynamicColorThemeOverlay};

    public static boolean isAvailable() {
        // API level 31 is Android 12; older devices get no dynamic colours.
        return Build.VERSION.SDK_INT >= 31;
    }
}
