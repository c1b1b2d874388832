package gestures;

/**
 * Told how far two fingers scrolled together.
 */
public interface GestureHandler {
    /**
     * PoolFactory unboxes both values, so a null one throws there.
     */
    void onTwoFingerScroll(Float scrollX, Float scrollY);
}
