/*
 * Adds a camera photo to the edit screen. On RESULT_OK, photoUri becomes a GalleryImage2 named by
 * the Uri's last path segment, croppedImages is replaced by a one-item list holding it, it is
 * appended to selectedImages, and processImages runs.
 */
package launcher;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;

import java.util.ArrayList;

import model.GalleryImage2;

/**
 * Photo taken from the edit screen (kind 29): the picture saved at the given Uri joins the images
 * and is loaded like them.
 */
public final class ImageCaptureCallback implements ActivityResultCallback<ActivityResult> {
    public final DisplaySelectedImageActivity activity;
    public final Uri photoUri;
    public final int kind;
    public final boolean flag;

    public ImageCaptureCallback(DisplaySelectedImageActivity activity, Uri photoUri, int kind, boolean flag) {
        this.activity = activity;
        this.photoUri = photoUri;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled or failed capture leaves both lists as they were. The result's intent is
        // never read, because the picture is taken from photoUri.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        GalleryImage2 image = new GalleryImage2(photoUri, photoUri.getLastPathSegment());
        ArrayList<GalleryImage2> added = new ArrayList<>();
        added.add(image);
        // croppedImages is replaced rather than added to, so it holds only this photo.
        activity.croppedImages = added;
        activity.selectedImages.add(image);
        activity.processImages();
    }
}
