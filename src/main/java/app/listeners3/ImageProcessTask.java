/*
 * Runnable that either closes the scanner's camera or applies an ImageProcessor filter to the
 * activity's originalBitmap, storing the result in croppedBitmap. UI work is posted back with
 * runOnUiThread: an error runnable if the filter runs out of memory, then showResult, which puts
 * croppedBitmap into photoView and dismisses the progress dialog. The task shares state only
 * through the activity's fields.
 */
package app.listeners3;

import app.task.DispatchRunnable;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

public final class ImageProcessTask implements Runnable {

    // 0 closes the camera, 1..3 pick the image filter to apply
    public final int mode;
    public final com.ixletra.name_signature.documentscanner.Scanner_Activity activity;

    public ImageProcessTask(com.ixletra.name_signature.documentscanner.Scanner_Activity scanner_activity, int mode) {
        this.mode = mode;
        this.activity = scanner_activity;
    }

    @Override
    public final void run() {
        // Only 1 and 2 pick a specific filter; every mode other than 0, 1 or 2 falls through to
        // grayscale.
        switch (this.mode) {
            case 0:
                // Runs on whatever thread executes this task; it is not posted to the UI thread.
                this.activity.cameraView.close();
                return;
            case 1:
                try {
                    this.activity.croppedBitmap = ImageProcessor.increaseContrast(this.activity.originalBitmap);
                } catch (OutOfMemoryError e) {
                    // On OutOfMemoryError croppedBitmap keeps its previous value, and showResult
                    // below still runs, so photoView shows that older bitmap.
                    this.activity.runOnUiThread(new DispatchRunnable(this, e, 26, false));
                }
                this.activity.runOnUiThread(this::showResult);
                return;
            case 2:
                try {
                    this.activity.croppedBitmap = ImageProcessor.adaptiveThreshold(this.activity.originalBitmap);
                } catch (OutOfMemoryError e2) {
                    this.activity.runOnUiThread(new DispatchRunnable(this, e2, 27, false));
                }
                this.activity.runOnUiThread(this::showResult);
                return;
            default:
                try {
                    this.activity.croppedBitmap = ImageProcessor.toGrayscale(this.activity.originalBitmap);
                } catch (OutOfMemoryError e3) {
                    this.activity.runOnUiThread(new DispatchRunnable(this, e3, 28, false));
                }
                this.activity.runOnUiThread(this::showResult);
                return;
        }
    }

    /** Shows the filtered image and closes the progress dialog. */
    private void showResult() {
        this.activity.photoView.setImageBitmap(this.activity.croppedBitmap);
        this.activity.dismissProgress();
    }
}
