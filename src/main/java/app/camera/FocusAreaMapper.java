/*
 * Converts preview touch points into the camera's -1000..1000 area coordinates, rotated by a
 * negated angle taken from CameraAngles, and wraps rectangles as Camera.Area objects with a
 * weight.
 */
package app.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import app.geometry.Size;
import app.metering.AreaTransform;
import app.orientation.CameraAngles;
import app.support.CameraLogger;

public final class FocusAreaMapper implements AreaTransform {

    public static final CameraLogger LOG = CameraLogger.create(FocusAreaMapper.class.getSimpleName());
    public final int rotation;
    public final Size previewSize;

    public FocusAreaMapper(CameraAngles settings, Size previewSize) {
        // Stored negated, so mapPoint rotates opposite to the offset returned for these arguments.
        this.rotation = -settings.offset(2, 3);
        this.previewSize = previewSize;
    }

    @Override
    public Object toCameraArea(RectF rectF, int weight) {
        Rect rect = new Rect();
        // round sets each edge to its nearest integer.
        rectF.round(rect);
        return new Camera.Area(rect, weight);
    }

    @Override
    public PointF mapPoint(PointF point) {
        // Scale the preview point into the -1000..1000 camera area range,
        // then rotate it by the stored rotation.
        PointF scaled = new PointF();
        // Example: width 1000 and x 250 give -1000 + 0.25*2000 = -500; a zero width yields an
        // infinite or NaN coordinate.
        scaled.x = -1000 + (point.x / previewSize.width) * 2000;
        scaled.y = -1000 + (point.y / previewSize.height) * 2000;

        PointF rotated = new PointF();
        double radians = rotation * Math.PI / 180d;
        // With rotation 90, (-500, 0) becomes about (0, -500).
        rotated.x = (float) (scaled.x * Math.cos(radians) - scaled.y * Math.sin(radians));
        rotated.y = (float) (scaled.x * Math.sin(radians) + scaled.y * Math.cos(radians));

        Object[] objArr = {"scaled:", scaled, "rotated:", rotated};
        LOG.log( 1, objArr);
        return rotated;
    }
}
