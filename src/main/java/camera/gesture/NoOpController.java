/*
 * A value controller whose computeValue ignores its inputs and returns 0, so ValueController's
 * clamping decides the final value.
 */
package camera.gesture;

import android.view.GestureDetector;

final public class NoOpController extends ValueController {
    public boolean active3;
    public GestureDetector gestureDetector;

    public NoOpController(int pointsNo) {
        super(pointsNo);
    }

    @Override
    public final float computeValue(float currentValue, float minValue, float maxValue) {
        return 0.0F;
    }
}
