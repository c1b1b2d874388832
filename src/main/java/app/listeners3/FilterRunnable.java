/*
 * Runnable that filters the crop activity's sourceBitmap into processedBitmap with ImageProcessor
 * and then has the activity show the result on the UI thread. Mode 0 uses adaptiveThreshold, mode
 * 1 uses increaseContrast and any other mode uses toGrayscale.
 */
package app.listeners3;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import app.task.DispatchRunnable;

public final class FilterRunnable implements Runnable {

    public final int mode;
    public final CropDocument_Activity activity;

    public FilterRunnable(CropDocument_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CropDocument_Activity activity = this.activity;
                try {
                    // adaptiveThreshold returns null for a null source or a conversion error, so
                    // processedBitmap can become null here.
                    activity.processedBitmap = ImageProcessor.adaptiveThreshold(activity.sourceBitmap);
                } catch (OutOfMemoryError e) {
                    // On OutOfMemoryError, processedBitmap keeps its previous value, and a
                    // DispatchRunnable carrying the error runs on the UI thread.
                    activity.runOnUiThread(new DispatchRunnable(this, e, 23, false));
                }
                // showFiltered runs even after an error, so the screen refreshes with whatever
                // processedBitmap holds.
                activity.runOnUiThread(activity::showFiltered);
                return;
            case 1:
                CropDocument_Activity activity2 = this.activity;
                try {
                    activity2.processedBitmap = ImageProcessor.increaseContrast(activity2.sourceBitmap);
                } catch (OutOfMemoryError e2) {
                    activity2.runOnUiThread(new DispatchRunnable(this, e2, 24, false));
                }
                activity2.runOnUiThread(activity2::showFiltered);
                return;
            default:
                CropDocument_Activity activity3 = this.activity;
                try {
                    // toGrayscale also returns null for a source that is not ARGB_8888. This
                    // branch catches NullPointerException as well as OutOfMemoryError.
                    activity3.processedBitmap = ImageProcessor.toGrayscale(activity3.sourceBitmap);
                } catch (NullPointerException | OutOfMemoryError e3) {
                    activity3.runOnUiThread(new DispatchRunnable(this, e3, 25, false));
                }
                activity3.runOnUiThread(activity3::showFiltered);
                return;
        }
    }
}
