package progress;

import java.util.ArrayList;

/** The image picker camera's result: the captured images, or a cancel. */
public interface ProgressListener {
    /**
     * Called with the captured images; a cancel calls onCaptureCancelled instead.
     */
    void onImagesCaptured(ArrayList images);

    void onCaptureCancelled();
}
