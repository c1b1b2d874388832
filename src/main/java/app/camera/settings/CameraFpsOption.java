package app.camera.settings;

public enum CameraFpsOption implements com.otaliastudios.cameraview.controls.Control {
    /**
     * Flash off.
     */
    OFF(0),

    /**
     * Flash on.
     */
    ON(1),

    /**
     * Flash auto.
     */
    AUTO(2),

    /**
     * Flash torch mode.
     */
    TORCH(3);

    public static final CameraFpsOption defaultFlashMode = OFF;

    /**
     * Integer code runs 0 to 3. defaultFlashMode picks OFF, which is 0.
     */
    public final int value;

    CameraFpsOption(int mode) {
        this.value = mode;
    }
}
