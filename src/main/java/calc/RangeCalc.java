package calc;

/**
 * Range arithmetic for gesture-driven values.
 */
public final class RangeCalc {
    private RangeCalc() {
    }

    /**
     * Moves current by factor times the width of the range: factor 0.1 on 0..10 adds 1.
     */
    public static float scaledOffset(float maxValue, float minValue, float factor, float currentValue) {
        // There is no clamping, so the result can leave minValue..maxValue, and a negative factor
        // moves it down.
        return currentValue + factor * (maxValue - minValue);
    }
}
