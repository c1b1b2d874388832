package camera;

/**
 * Resets the focus that a focus request set.
 */
public final class FocusResetTask {
    /**
     * The request whose focus is reset; it carries engine, gesture and point.
     */
    public final CameraTask task;

    public FocusResetTask(CameraTask task) {
        this.task = task;
    }
}
