/*
 * Base class for gesture controllers: each subclass computes a new value, and clampWithTolerance
 * keeps it within the range and drops changes too small to matter.
 */
package camera.gesture;

import android.graphics.PointF;

public abstract class ValueController {
    public boolean active;
    public final PointF[] points;
    public GestureType gestureType;

    public ValueController(int pointsNo) {
        points = new PointF[pointsNo];
        for (int i = 0; i < pointsNo; i++) points[i] = new PointF(0F, 0F);
    }

    public abstract float computeValue(float currentValue, float minValue, float maxValue);

    public final float clampWithTolerance(float currentValue, float minValue, float maxValue) {
        float value = computeValue(currentValue, minValue, maxValue);
        if (value < minValue) value = minValue;
        if (value > maxValue) value = maxValue;
        // The tolerance is 1% of the range. For 0..10 it is 0.1, so a computed 4.05 against a
        // current 4 keeps 4.
        float tolerance = (maxValue - minValue) / 50f / 2f;
        // Changes smaller than the tolerance keep the current value.
        if (value >= currentValue - tolerance && value <= tolerance + currentValue) return currentValue;
        return value;
    }
}
