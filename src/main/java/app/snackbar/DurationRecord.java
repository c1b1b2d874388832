package app.snackbar;

import java.lang.ref.WeakReference;

/**
 * Queue entry for SnackbarManager. The weak reference lets a discarded callback be collected while
 * its record is still queued.
 */
public final class DurationRecord {
    /** Weak reference to the callback */
    public final WeakReference<SnackbarCallback> contentRef;

    /** The duration in milliseconds */
    public int duration;

    public boolean dismissed;

    public DurationRecord(int duration, SnackbarCallback callback) {
        this.contentRef = new WeakReference<>(callback);
        this.duration = duration;
    }
}
