package detection;

import app.imaging.GestureCallback;

/**
 * Touch handler of a transform gesture; it reports to its callback.
 */
public final class TouchHandler {
    public final GestureCallback callback;

    /**
     * Set once; the handler cannot be pointed at another callback.
     */
    public TouchHandler(GestureCallback callback) {
        this.callback = callback;
    }
}
