package results;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;

import data.ImageCache;

/**
 * FilterActivity's answer on the edit screen: when the images were changed ("isChange"), the
 * edited list in ImageCache replaces the pending images and the list is redrawn.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final DisplaySelectedImageActivity activity;

    public ResultHandler(DisplaySelectedImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; a missing or false "isChange" leaves the list as it is.
        if (result.getResultCode() != -1 || data == null || !data.getBooleanExtra("isChange", false)) {
            return;
        }
        // The list is refilled in place rather than replaced, so anything holding pendingImages
        // sees the edit.
        activity.pendingImages.clear();
        activity.pendingImages.addAll(ImageCache.images);
        activity.processor.notifyDataSetChanged();
    }
}
