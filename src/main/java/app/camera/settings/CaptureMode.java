package app.camera.settings;

/**
 * Capture mode options.
 */
public enum CaptureMode implements com.otaliastudios.cameraview.controls.Control {
    /**
     * Capture picture mode.
     */
    PICTURE(0),

    /**
     * Capture video mode.
     */
    VIDEO(1);

    public static final CaptureMode defaultCaptureMode = PICTURE;

    /**
     * Integer code, where PICTURE is 0 and the default, and VIDEO is 1.
     */
    public final int value;

    CaptureMode(int value) {
        this.value = value;
    }
}
