package app.support;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

import java.util.List;

import app.util.LibraryAccess;

/**
 * Camera callbacks posted to the view's thread: kind 2 reports an error to every listener, kind 5
 * asks for a new layout.
 */
public final class ClearTextController implements Runnable {
    private final MultiHandler callbacks;
    private final CameraException exception;
    private final int kind;

    public ClearTextController(MultiHandler callbacks, CameraException exception, int kind) {
        this.callbacks = callbacks;
        this.exception = exception;
        this.kind = kind;
    }

    /**
     * For kinds that carry no exception; the byte only tells this constructor apart.
     */
    public ClearTextController(MultiHandler callbacks, int kind, byte unused) {
        this(callbacks, null, kind);
    }

    @Override
    public void run() {
        // second must hold the CameraView; any other type throws ClassCastException.
        CameraView cameraView = (CameraView) callbacks.second;
        // Every kind other than 5 is treated as an error report.
        if (kind == 5) {
            cameraView.requestLayout();
            return;
        }
        // The listener list is package-private in CameraView.
        for (CameraListener listener : (List<CameraListener>) LibraryAccess.hidden(cameraView, "mListeners")) {
            // exception is null when built with the second constructor.
            listener.onCameraError(exception);
        }
    }
}
