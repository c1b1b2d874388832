package app.camera.settings;

public enum CameraSizeOption implements com.otaliastudios.cameraview.controls.Control {
    /**
     * White balance is auto.
     */
    AUTO(0),

    /**
     * White balance is incandescent.
     */
    INCANDESCENT(1),

    /**
     * White balance is fluorescent.
     */
    FLUORESCENT(2),

    /**
     * White balance is daylight.
     */
    DAYLIGHT(3),

    /**
     * White balance is cloudy.
     */
    CLOUDY(4);

    public static final CameraSizeOption defaultWhiteBalance = AUTO;

    /**
     * Integer code runs 0 to 4 in declaration order. defaultWhiteBalance is AUTO, which is 0.
     */
    public final int value;

    CameraSizeOption(int balance) {
        this.value = balance;
    }
}
