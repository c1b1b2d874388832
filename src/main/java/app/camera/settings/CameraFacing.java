/*
 * Camera facing choice as a control, each constant holding an int code: BACK is 0 and FRONT is 1.
 */
package app.camera.settings;

public enum CameraFacing implements com.otaliastudios.cameraview.controls.Control {
    BACK(0),

    /**
     * Front camera.
     */
    FRONT(1);

    public final int value;

    CameraFacing(int facing) {
        this.value = facing;
    }
}
