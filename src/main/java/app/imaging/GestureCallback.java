package app.imaging;

/**
 * Callback of a touch handler; kind selects the gesture owner it reports to (target).
 */
public final class GestureCallback {
    /**
     * Neither field is checked here; target is kept as given, including null.
     */
    public final int kind;
    public final Object target;

    public GestureCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
