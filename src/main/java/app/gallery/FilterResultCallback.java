package app.gallery;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixletra.name_signature.imagetopdf.activities.FilterActivity;

import data.ImageCache;

/**
 * Takes the filter screen's result: when it reports a change ("isChange"), its images (left in
 * ImageCache.images) replace the editor's list and its page ("pos") is shown.
 */
public final class FilterResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final FilterActivity activity;

    public FilterResultCallback(int kind, FilterActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK. A cancelled screen, a missing intent or no "isChange" leaves
        // the list as it is.
        if (result.getResultCode() != -1 || data == null || !data.getBooleanExtra("isChange", false)) {
            return;
        }
        // The list is refilled in place rather than replaced, so every holder of this list object
        // sees the new pages.
        activity.imageList.clear();
        activity.imageList.addAll(ImageCache.images);
        activity.isChanged = true;
        activity.imageAdapter.notifyDataSetChanged();
        // Without "pos", the current position is selected again.
        activity.onItemSelected(data.getIntExtra("pos", activity.position));
    }
}
