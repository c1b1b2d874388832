/*
 * Two-state control whose int value is 0 for OFF and 1 for ON, with OFF as the default state.
 */
package app.camera.settings;

public enum CameraRangeOption implements com.otaliastudios.cameraview.controls.Control {

    OFF(0),

    ON(1);


    public static final CameraRangeOption defaultToggleState = OFF;

    public final int value;

    CameraRangeOption(int value) {
        this.value = value;
    }
}
