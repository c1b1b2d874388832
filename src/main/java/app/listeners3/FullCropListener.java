/*
 * Click handler that resets the crop selection to cover the whole image, without cropping or
 * saving anything.
 */
package app.listeners3;

import android.view.View;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

public final class FullCropListener implements View.OnClickListener {

    public final CropDocument_Activity activity;

    public FullCropListener(CropDocument_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cropView.setFullImgCrop();
    }
}
