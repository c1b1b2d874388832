/*
 * Corner treatment whose path starts at (0, size × interpolation), with start angle 180 and sweep
 * 90, then draws a straight line to the x axis.
 */
package app.shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcEdgeTreatment extends CornerTreatment {
    @Override
    public final void getCornerPath(ShapePath path, float angle, float interpolation, float size) {
        path.reset(0.0f, size * interpolation, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double interpolationValue = interpolation;
        double sizeValue = size;
        // sin(90°) is 1 and sin(0°) is 0, so with size 10 and interpolation 0.5 the line ends at
        // (5, 0).
        float endX = (float) (sin * interpolationValue * sizeValue);
        float endY = (float) (Math.sin(Math.toRadians(0.0f)) * interpolationValue * sizeValue);
        path.lineTo(endX, endY);
    }
}
