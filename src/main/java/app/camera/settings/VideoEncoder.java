package app.camera.settings;

/**
 * Video encoder options.
 */
public enum VideoEncoder implements com.otaliastudios.cameraview.controls.Control {
    /**
     * Video encoder is device default.
     */
    DEVICE_DEFAULT(0),

    /**
     * Video encoder with H.263 format.
     */
    H_263(1),

    /**
     * Video encoder with H.264 format.
     */
    H_264(2);

    public static final VideoEncoder defaultVideoEncoder = DEVICE_DEFAULT;

    /**
     * Integer code runs 0 to 2 in declaration order. The default, DEVICE_DEFAULT, is 0.
     */
    public final int value;

    VideoEncoder(int value) {
        this.value = value;
    }
}
