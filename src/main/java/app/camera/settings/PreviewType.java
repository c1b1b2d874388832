/*
 * Preview kind control with codes 0, 1 and 2 for surface, texture and GL surface; the default is
 * GL_SURFACE, the last constant rather than the first.
 */
package app.camera.settings;

public enum PreviewType implements com.otaliastudios.cameraview.controls.Control {
    /**
     * Surface preview.
     */
    SURFACE(0),

    /**
     * Texture preview.
     */
    TEXTURE(1),

    /**
     * GL surface preview.
     */
    GL_SURFACE(2);

    public static final PreviewType defaultPreviewType = GL_SURFACE;

    public final int value;

    PreviewType(int value) {
        this.value = value;
    }

}
