/*
 * Apply button of the adjustment dialog. It closes the dialog, resets the three slider values to
 * zero and shows the image item's current thumbnail in the crop view.
 */
package app.listeners3;

import android.view.View;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import app.gallery.ImageItem;

public final class CropApplyListener implements View.OnClickListener {

    public final CropDocument_Activity activity;

    public CropApplyListener(CropDocument_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropDocument_Activity activity = this.activity;
        activity.cropDialog.dismiss();
        // Zeroing the values makes a later Cancel skip its restore, because Cancel only reverts
        // when one of them is nonzero. The dialog also reopens with every slider at zero.
        activity.secondValue = 0;
        activity.firstValue = 0;
        activity.thirdValue = 0;
        ImageItem imageItem = activity.imageItem;
        // A null image item leaves the crop view unchanged.
        if (imageItem != null) {
            activity.cropView.setImageToCrop(imageItem.thumbnail);
        }
    }
}
