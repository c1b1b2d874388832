/*
 * Cancel button of the adjustment dialog. It closes the dialog and, when any of the three slider
 * values is nonzero, puts savedBitmap back into the image item and the crop view, undoing the
 * previewed adjustment.
 */
package app.listeners3;

import android.graphics.Bitmap;
import android.view.View;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

public final class CancelCropListener implements View.OnClickListener {

    public final CropDocument_Activity activity;

    public CancelCropListener(CropDocument_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropDocument_Activity activity = this.activity;
        activity.cropDialog.dismiss();
        // If all three values are zero, nothing changed since the last apply and nothing is
        // restored. For example, secondValue 15 with the other two at 0 still triggers the
        // restore.
        if (activity.firstValue != 0 || activity.secondValue != 0 || activity.thirdValue != 0) {
            Bitmap bitmap = activity.savedBitmap;
            activity.imageItem.thumbnail = bitmap;
            activity.cropView.setImageToCrop(bitmap);
        }
    }
}
