/*
 * Draws nothing by itself and passes drawing, alpha and colour filter to the ShapeDrawable in
 * shape. While shape is null, every one of these calls does nothing.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

/**
 * Background that draws its shape over its whole bounds.
 */
public final class ShapeBackground extends Drawable {
    public ShapeDrawable shape;

    @Override
    public void draw(Canvas canvas) {
        if (this.shape != null) {
            // Bounds are copied on each draw, so the shape follows any resize of this drawable.
            this.shape.setBounds(getBounds());
            this.shape.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.shape != null) {
            this.shape.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (this.shape != null) {
            this.shape.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the shape or alpha, so views never treat it as
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
