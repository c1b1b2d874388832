package app.camera.settings;

/**
 * Audio encoder options.
 */
public enum AudioEncoder implements com.otaliastudios.cameraview.controls.Control {
    /**
     * Audio encoder is device default.
     */
    DEVICE_DEFAULT(0),

    /**
     * Audio encoder with AAC format.
     */
    AAC(1),

    /**
     * Audio encoder with HE-AAC format.
     */
    HE_AAC(2),

    /**
     * Audio encoder with AAC_ELD format.
     */
    AAC_ELD(3);

    public static final AudioEncoder defaultEncoder = DEVICE_DEFAULT;

    /**
     * Integer code runs 0 to 3 in declaration order. The default, DEVICE_DEFAULT, is 0.
     */
    public final int value;

    AudioEncoder(int value) {
        this.value = value;
    }
}
