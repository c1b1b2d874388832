/*
 * Contract for mapping a point to a new point and for producing a region object from a rectangle
 * and an index.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface RegionMapper {
    Object computeRegion(RectF rect, int index);

    PointF transformPoint(PointF point);
}
