package app.camera.settings;

/**
 * Each constant carries a fixed integer code, from 0 for OFF to 3 for STEREO.
 */
public enum ChannelMode implements com.otaliastudios.cameraview.controls.Control {
    /**
     * Channels are off.
     */
    OFF(0),

    /**
     * Channels are on.
     */
    ON(1),

    /**
     * Channels are mono only.
     */
    MONO(2),

    /**
     * Channels are stereo only.
     */
    STEREO(3);

    /**
     * The default is ON, with code 1, not the first constant.
     */
    public static final ChannelMode defaultChannelMode = ChannelMode.ON;

    public final int value;

    ChannelMode(int value) {
        this.value = value;
    }
}
