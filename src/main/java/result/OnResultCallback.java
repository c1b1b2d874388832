/*
 * Handles the camera's result on the gallery screen. The photo file whose path the activity
 * recorded becomes a selected GalleryImage2, which is added to the picked images before the grid
 * and the count are refreshed.
 */
package result;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;

import java.io.File;

import model.GalleryImage2;

/**
 * Camera result of the gallery screen (kind 11): the photo taken is added to the picked images.
 */
public final class OnResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final GalleryActivity activity;

    public OnResultCallback(int kind, GalleryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled shot, or no recorded path, leaves the selection untouched.
        if (result.getResultCode() != Activity.RESULT_OK || activity.capturedImagePath == null) {
            return;
        }
        File file = new File(activity.capturedImagePath);
        GalleryImage2 image = new GalleryImage2(Uri.fromFile(file), file.getName());
        image.selected = true;
        activity.selectedImages.add(image);
        // The grid redraws and the count updates only after the image is in selectedImages, so
        // both read the new total.
        activity.adapter.notifyDataSetChanged();
        activity.updateSelectionCount();
    }
}
