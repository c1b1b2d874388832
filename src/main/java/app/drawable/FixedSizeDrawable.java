/*
 * Reports the width and height given to the constructor as the intrinsic size, whatever the
 * wrapped drawable's own size is, while DrawableWrapperCompat passes drawing on to the wrapped
 * drawable; layouts that size from intrinsic dimensions see these fixed values.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

// Wraps a drawable and reports a fixed intrinsic size.
public final class FixedSizeDrawable
        extends DrawableWrapperCompat {
    public final int width;
    public final int height;

    public FixedSizeDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }
}
