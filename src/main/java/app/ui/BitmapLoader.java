/*
 * Background job that decodes images from one of the activity's URI lists and appends each decoded
 * bitmap as an ImageItem to activity.pendingImages; mode picks the source list.
 */
package app.ui;

import android.graphics.Bitmap;

import app.gallery.ImageItem;

import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;

import java.util.concurrent.Callable;

public final class BitmapLoader implements Callable {

    public final int mode;

    public final DisplaySelectedImageActivity activity;

    public BitmapLoader(DisplaySelectedImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        // Mode 0 reads croppedImages; any other value reads selectedImages. Items whose decode
        // returns null are skipped, so pendingImages can end up shorter than the source list.
        switch (mode) {
            case 0: {
                for (int i = 0; i < activity.croppedImages.size(); i++) {
                    Bitmap decodeSampledBitmap = activity.decodeSampledBitmap(activity.croppedImages.get(i).uri);
                    if (decodeSampledBitmap != null) {
                        // The same bitmap is passed for both bitmap arguments. Entries are
                        // appended and not cleared here, so running the job twice adds each image
                        // twice.
                        activity.pendingImages.add(new ImageItem(decodeSampledBitmap, decodeSampledBitmap, activity.croppedImages.get(i).uri));
                    }
                }
                return false;
            }
            default: {
                for (int i = 0; i < activity.selectedImages.size(); i++) {
                    Bitmap decodeSampledBitmap = activity.decodeSampledBitmap(activity.selectedImages.get(i).uri);
                    if (decodeSampledBitmap != null) {
                        activity.pendingImages.add(new ImageItem(decodeSampledBitmap, decodeSampledBitmap, activity.selectedImages.get(i).uri));
                    }
                }
                return false;
            }
        }
    }
}
