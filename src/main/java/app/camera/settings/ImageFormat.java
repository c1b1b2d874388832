/*
 * Picture format control with JPEG as 0 and DNG as 1; JPEG is the default format.
 */
package app.camera.settings;

public enum ImageFormat implements com.otaliastudios.cameraview.controls.Control {
    JPEG(0),
    DNG(1);

    public static final ImageFormat defaultFormat = JPEG;

    public final int value;

    ImageFormat(int value) {
        this.value = value;
    }
}
