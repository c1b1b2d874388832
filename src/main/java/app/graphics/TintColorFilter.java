package app.graphics;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Draws every pixel in the one color, keeping the pixel's alpha (SRC_IN). */
public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color) {
        // SRC_IN multiplies alphas, so a translucent color also fades each pixel.
        super(color, PorterDuff.Mode.SRC_IN);
    }
}
