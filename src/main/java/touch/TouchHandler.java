package touch;

/**
 * The view state a CameraGestureListener in mode 1 is bound to; that listener only checks it is set.
 */
public final class TouchHandler {
}
