/*
 * Glide target that receives a loaded bitmap at its original size, stores it in the shared
 * AppSettings.currentBitmap slot, and opens the crop screen from the group-document activity.
 */
package app.listeners2;

import android.content.Intent;
import android.graphics.Bitmap;

import app.scan.listeners.AppSettings;

import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

public final class ImageLoadTarget extends com.bumptech.glide.request.target.BaseTarget<Bitmap> {
    public final int mode;
    public final GroupDocument_Activity activity;

    public ImageLoadTarget(GroupDocument_Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void getSize(com.bumptech.glide.request.target.SizeReadyCallback callback) {
        // Glide's SIZE_ORIGINAL equals Integer.MIN_VALUE and isValidDimensions accepts it, so the
        // check passes and Glide is asked for the bitmap's full size.
        if (!com.bumptech.glide.util.Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Left empty since getSize reports the size synchronously and never holds the callback.
     */
    @Override
    public final void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback callback) {

    }

    @Override
    public final void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition transition) {
        // Both branches run the same steps, so mode does not change the outcome.
        switch (mode) {
            case 0:

                Bitmap bitmap = (Bitmap) obj;
                Bitmap bitmap2 = AppSettings.currentBitmap;
                // The previous shared bitmap is recycled before being replaced; anything still
                // holding it can no longer draw it.
                if (bitmap2 != null) {
                    bitmap2.recycle();
                    System.gc();
                }
                AppSettings.currentBitmap = bitmap;
                GroupDocument_Activity mainActivity = activity;
                // The intent carries no extras; the new bitmap is passed only through
                // AppSettings.currentBitmap.
                mainActivity.startActivity(new Intent(mainActivity, CropDocument_Activity.class));
                break;
            default:
                Bitmap bitmap3 = (Bitmap) obj;
                Bitmap bitmap4 = AppSettings.currentBitmap;
                if (bitmap4 != null) {
                    bitmap4.recycle();
                    System.gc();
                }
                AppSettings.currentBitmap = bitmap3;
                GroupDocument_Activity mainActivity2 = activity;
                mainActivity2.startActivity(new Intent(mainActivity2, CropDocument_Activity.class));
                break;
        }
    }
}
