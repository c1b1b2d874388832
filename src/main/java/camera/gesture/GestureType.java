/*
 * Lists touch gesture kinds along with the number of pointers each one uses.
 */
package camera.gesture;

public enum GestureType {
    PINCH(2),
    TAP(1),
    LONG_TAP(1),
    SCROLL_HORIZONTAL(2),
    SCROLL_VERTICAL(2);

    public final int pointerCount;

    GestureType(int pointerCount) {
        this.pointerCount = pointerCount;
    }
}
