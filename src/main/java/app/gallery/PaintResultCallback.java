/*
 * Takes the paint screen's result by reading the painted page from the shared static
 * AppSettings.currentSession. PaintSaveListener fills that value before it finishes with RESULT_OK
 * (-1), so the two classes meet only through that field.
 */
package app.gallery;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixletra.name_signature.imagetopdf.activities.FilterActivity;

import app.scan.listeners.AppSettings;

/**
 * Takes the paint screen's result on the filter screen: the painted page, left in
 * AppSettings.currentSession, replaces the current page.
 */
public final class PaintResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final FilterActivity activity;

    public PaintResultCallback(int kind, FilterActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other result code, or an empty session, leaves the current page as it was.
        if (result.getResultCode() != -1 || AppSettings.currentSession == null) {
            return;
        }
        activity.imageList.set(activity.position, AppSettings.currentSession);
        activity.isChanged = true;
        activity.imageAdapter.notifyDataSetChanged();
        // The navigator is optional here, as in CropResultListener, so it is refreshed only when
        // present.
        if (activity.pageNavigator != null) {
            activity.pageNavigator.notifyDataSetChanged();
        }
    }
}
