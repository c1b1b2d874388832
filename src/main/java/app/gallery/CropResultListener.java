/*
 * Takes the crop screen's result and, when it produced a picture, puts that picture in place of
 * the page at the filter screen's current position. It marks the list as edited and refreshes the
 * page adapter, and the page navigator too when it exists.
 */
package app.gallery;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;
import com.ixletra.name_signature.imagetopdf.activities.FilterActivity;

/**
 * Takes the cropper's result on the filter screen: the cropped picture replaces the current page.
 */
public final class CropResultListener implements ActivityResultCallback<CropImageView.CropResult> {
    public final FilterActivity activity;

    public CropResultListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(CropImageView.CropResult result) {
        // A null or unsuccessful crop leaves the list and flags untouched; so does a result whose
        // bitmap cannot be read.
        if (result == null || !result.isSuccessful()) {
            return;
        }
        Bitmap bitmap = result.getBitmap(activity);
        if (bitmap == null) {
            return;
        }
        // The same bitmap fills both bitmap slots of the new ImageItem, and the crop's content Uri
        // is kept with it.
        activity.imageList.set(activity.position, new ImageItem(bitmap, bitmap, result.getUriContent()));
        activity.isChanged = true;
        activity.imageAdapter.notifyDataSetChanged();
        // pageNavigator may be null, so it is refreshed only when present.
        if (activity.pageNavigator != null) {
            activity.pageNavigator.notifyDataSetChanged();
        }
    }
}
