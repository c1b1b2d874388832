/*
 * Enumerates camera gesture actions, each with a numeric code and the number of pointers it needs,
 * one or two.
 */
package camera.gesture;

public enum CameraGesture {
    NONE(0, 1),
    AUTO_FOCUS(1, 1),
    TAKE_PICTURE(2, 1),
    TAKE_PICTURE_SNAPSHOT(3, 1),
    ZOOM(4, 2),
    EXPOSURE_CORRECTION(5, 2),
    FILTER_CONTROL_1(6, 2),
    FILTER_CONTROL_2(7, 2);

    public final int code;

    public final int pointerCount;

    CameraGesture(int type, int pointers) {
        this.code = type;
        this.pointerCount = pointers;
    }
}
