package app.gallery;

/** Where a list of device images came from; instance is the device's image store. */
public final class ImageListSource {
    /**
     * The constructor is private, so this is the only instance and identity comparison works.
     */
    public static final ImageListSource instance = new ImageListSource();

    private ImageListSource() {
    }
}
