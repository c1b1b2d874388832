package results;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;

import java.util.ArrayList;

import model.GalleryImage2;

/**
 * Images added from the gallery on the edit screen (kind 10, result code 101 with "imageList"):
 * they join the selection and are loaded like the first ones.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final DisplaySelectedImageActivity activity;

    public ResultCallback(int kind, DisplaySelectedImageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // 101 is the code this screen takes from the gallery; any other code, including a cancel,
        // is ignored.
        if (result.getResultCode() != 101 || data == null) {
            return;
        }
        ArrayList<GalleryImage2> added = data.getParcelableArrayListExtra("imageList");
        // An empty list changes nothing and skips reloading.
        if (added == null || added.isEmpty()) {
            return;
        }
        // croppedImages holds only this batch, while selectedImages keeps every image;
        // processImages runs after both are set.
        activity.croppedImages = added;
        activity.selectedImages.addAll(added);
        activity.processImages();
    }
}
