/*
 * Plain mutable holder that pairs a GradientDrawable background with an int style.
 */
package app.ui.style;

import android.graphics.drawable.GradientDrawable;

public final class ShapeStyleHolder {
    public GradientDrawable background;
    public int style;
}
