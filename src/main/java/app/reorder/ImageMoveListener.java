package app.reorder;

/**
 * Hands the image-to-PDF screen to the list's drag callback (ReorderCallback type 1), which moves
 * the dragged image within the screen's list.
 */
public final class ImageMoveListener {
    /**
     * Typed as Object, so its type is only checked where it is used.
     */
    public final Object activity;

    public ImageMoveListener(Object activity) {
        this.activity = activity;
    }
}
