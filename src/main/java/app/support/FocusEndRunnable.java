/*
 * Runs on the camera view's thread and tells each of the view's listeners that a focus finished,
 * passing the success flag and the focus point.
 */
package app.support;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.gesture.Gesture;

import java.util.List;

import app.util.LibraryAccess;

/**
 * Tells the camera view's listeners that a focus ended, with its outcome and point.
 */
public final class FocusEndRunnable implements Runnable {
    private final MultiHandler callbacks;
    private final boolean success;
    private final Gesture gesture;
    private final PointF point;

    public FocusEndRunnable(MultiHandler callbacks, boolean success, Gesture gesture, PointF point) {
        this.callbacks = callbacks;
        this.success = success;
        this.gesture = gesture;
        this.point = point;
    }

    @Override
    public void run() {
        CameraView cameraView = (CameraView) callbacks.second;
        // The list is read through LibraryAccess from the view's non-public mListeners field each
        // time this runs, so listeners added after construction are reached too.
        for (CameraListener listener : (List<CameraListener>) LibraryAccess.hidden(cameraView, "mListeners")) {
            listener.onAutoFocusEnd(success, point);
        }
    }
}
