/*
 * Confirm button of the crop screen. In crop-only mode it stores the crop in SharedBitmapHolder,
 * returns RESULT_OK and finishes. Otherwise it stores the crop in AppSettings and starts a
 * DocumentSaveTask on that bitmap.
 */
package app.listeners3;

import android.graphics.Bitmap;
import android.view.View;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import app.scan.listeners.AppSettings;
import app.scan.listeners.SharedBitmapHolder;
import app.scan.tasks.DocumentSaveTask;

public final class CropConfirmListener implements View.OnClickListener {

    public final CropDocument_Activity activity;

    public CropConfirmListener(CropDocument_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropDocument_Activity activity = this.activity;
        // When the selected corners cannot be cropped, crop-only mode falls back to the whole
        // image and still returns a result.
        if (activity.cropOnly) {
            if (activity.cropView.canRightCrop()) {
                SharedBitmapHolder.croppedBitmap = activity.cropView.crop();
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1);
                activity.finish();
                return;
            }
            activity.cropView.setFullImgCrop();
            SharedBitmapHolder.croppedBitmap = activity.cropView.crop();
            activity.setResult(-1);
            activity.finish();
            return;
        }
        if (activity.cropView.canRightCrop()) {
            AppSettings.croppedBitmap = activity.cropView.crop();
            // The task receives the same bitmap that was just written to
            // AppSettings.croppedBitmap.
            new DocumentSaveTask(activity, 5).execute(new Bitmap[]{AppSettings.croppedBitmap});
            return;
        }
        // Outside crop-only mode, an uncroppable selection is only reset to the full image.
        // Nothing is saved until the user confirms again.
        activity.cropView.setFullImgCrop();
    }
}
