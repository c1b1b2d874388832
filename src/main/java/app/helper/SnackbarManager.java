/*
 * A lazily made singleton that lets one snackbar show at a time. A callback reports onShown to
 * start its timeout and onDismissed to free the slot and promote the waiting record. Timeout
 * messages posted to a main-looper handler come back to handleTimeout, which dismisses the record
 * with event 2. A record whose contentRef.get() returns null has lost its callback.
 */
package app.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.snackbar.DurationRecord;
import app.snackbar.SnackbarCallback;

/**
 * Shows one snackbar at a time: the current record is on screen until its duration runs out, and
 * a newer one waits in nextRecord. Records are read and written under lock.
 */
public final class SnackbarManager {
    public static SnackbarManager instance;
    public final Object lock = new Object();
    /**
     * The message's obj is the record itself, and that record is also the token used to remove its
     * pending messages.
     */
    public final Object handler = new Handler(Looper.getMainLooper(), msg -> {
        handleTimeout((DurationRecord) msg.obj);
        return true;
    });
    public Object currentRecord;
    public Object nextRecord;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        // Compares by identity, so only the exact callback object of the current record matches.
        return currentRecord != null && ((DurationRecord) currentRecord).contentRef.get() == callback;
    }

    public void scheduleTimeoutLocked(DurationRecord record) {
        // -2 stays until dismissed; -1 is short (1.5 s), 0 long (2.75 s), anything else milliseconds.
        if (record.duration == -2) {
            return;
        }
        // Removing the record's pending messages first means that scheduling again restarts the
        // countdown rather than posting a second timeout.
        int delay = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        ((Handler) handler).removeCallbacksAndMessages(record);
        ((Handler) handler).sendMessageDelayed(Message.obtain((Handler) handler, 0, record), delay);
    }

    /**
     * Returns false without touching the handler when the callback is gone; otherwise it drops
     * pending timeouts and then dismisses with the given event.
     */
    public boolean cancelRecordLocked(DurationRecord record, int event) {
        SnackbarCallback callback = record.contentRef.get();
        if (callback == null) {
            return false;
        }
        ((Handler) handler).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /**
     * Callers hold lock. If the promoted record's callback is gone, currentRecord is cleared
     * rather than left pointing at it.
     */
    public void showNextLocked() {
        if (nextRecord != null) {
            currentRecord = nextRecord;
            nextRecord = null;
            SnackbarCallback callback = ((DurationRecord) currentRecord).contentRef.get();
            if (callback != null) {
                callback.show();
            } else {
                currentRecord = null;
            }
        }
    }

    public void onShown(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeoutLocked((DurationRecord) currentRecord);
            }
        }
    }

    public void onDismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                showNextLocked();
            }
        }
    }

    public void handleTimeout(DurationRecord record) {
        synchronized (lock) {
            // A timeout for a record that is neither current nor waiting is stale and ignored.
            if (currentRecord == record || nextRecord == record) {
                cancelRecordLocked(record, 2);
            }
        }
    }
}
