/*
 * Camera API choice as a control, with int code 0 for camera1 and 1 for camera2; CAMERA1 is the
 * default.
 */
package app.camera.settings;

public enum CameraId implements com.otaliastudios.cameraview.controls.Control {

    /**
     * camera1 API.
     */
    CAMERA1(0),

    /**
     * camera2 API.
     */
    CAMERA2(1);

    public static final CameraId defaultCamera = CAMERA1;

    public final int value;

    CameraId(int id) {
        this.value = id;
    }
}
