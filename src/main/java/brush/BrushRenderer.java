package brush;

import android.graphics.Rect;

/**
 * Draws the brush stroke layer of a region into the output bitmap.
 */
public interface BrushRenderer {
    void drawRegion(Rect rect);
}
