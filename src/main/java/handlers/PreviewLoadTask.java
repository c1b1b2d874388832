package handlers;

import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;

/**
 * Loads the pages of a saved document preview; TaskRunner kind 13 then fills the screen on the UI
 * thread.
 */
public final class PreviewLoadTask {
    /**
     * Holds the activity whose preview pages are loaded.
     */
    public final SavedDocumentPreview_Activity activity;

    public PreviewLoadTask(SavedDocumentPreview_Activity activity) {
        this.activity = activity;
    }
}
