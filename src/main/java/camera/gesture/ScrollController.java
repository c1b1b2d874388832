/*
 * Adds the pan fraction stored by CameraGestureListener, scaled by twice the value range, to the
 * current value.
 */
package camera.gesture;

import android.view.GestureDetector;

import com.otaliastudios.cameraview.CameraLogger;

final public class ScrollController extends ValueController {
    public boolean active2;
    public GestureDetector gestureDetector;
    public float panFactor;
    public static final CameraLogger LOG = CameraLogger.create(ScrollController.class.getSimpleName());

    public ScrollController(int pointsNo) {
        super(pointsNo);
    }

    @Override
    public final float computeValue(float currentValue, float minValue, float maxValue) {
        // Example: with range 0..10, panFactor 0.05 and a current value of 4, the result is 5.
        return currentValue + ((maxValue - minValue) * panFactor * 2f);
    }
}
