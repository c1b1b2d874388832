/*
 * Holds pinch state and turns the stored pinch scale into a value through RangeCalc.scaledOffset;
 * the base class then clamps that value.
 */
package camera.gesture;

import android.view.ScaleGestureDetector;

import calc.RangeCalc;

final public class ZoomController extends ValueController {
    public boolean scaling;
    public ScaleGestureDetector scaleDetector;
    public float pinchScale;

    public ZoomController(int pointsNo) {
        super(pointsNo);
    }

    @Override
    public final float computeValue(float currentValue, float minValue, float maxValue) {
        return RangeCalc.scaledOffset(maxValue, minValue, pinchScale, currentValue);
    }
}
