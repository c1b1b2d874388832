package camera;

/**
 * A focus request of a camera engine: the engine, the gesture that asked for it and its point.
 */
public final class CameraTask {
    /**
     * Final holder; FocusResetTask keeps one to undo this request's focus.
     */
    public final Object engine;
    public final Object gesture;
    public final Object point;

    public CameraTask(Object engine, Object gesture, Object point) {
        this.engine = engine;
        this.gesture = gesture;
        this.point = point;
    }
}
