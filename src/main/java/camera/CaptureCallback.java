package camera;

import java.util.ArrayList;

/** The image picker's result: the picked images, or a capture that gave no image path. */
public interface CaptureCallback {
    void onImagesPicked(ArrayList images);

    /**
     * Called instead of onImagesPicked when the capture produced no image path.
     */
    void onImageCaptureFailed();
}
