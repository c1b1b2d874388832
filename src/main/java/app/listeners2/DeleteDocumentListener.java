/*
 * Handles the delete confirmation on the saved-document preview. If only one document is left, it
 * deletes the whole group and closes both screens. Otherwise it removes only the shown page and
 * rebuilds the pager around the shared static documentList.
 */
package app.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.model.GroupRecord;
import app.gallery.ui.DocumentPagerAdapter;

import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;

public final class DeleteDocumentListener implements View.OnClickListener {
    public final SavedDocumentPreview_Activity previewActivity;
    public final Dialog dialog;

    public DeleteDocumentListener(SavedDocumentPreview_Activity activity, Dialog dialog) {
        this.previewActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Logic for deleting the current document
        int documentsSize = SavedDocumentPreview_Activity.documentList.size();

        // With one document left the group itself is removed, so the group screen, if its static
        // instance is set, is finished along with this preview.
        if (documentsSize == 1) {
            previewActivity.database.deleteGroup(previewActivity.groupName);

            Activity groupDocumentActivity = GroupDocument_Activity.instance;
            if (groupDocumentActivity != null) {
                groupDocumentActivity.finish();
            }

            dialog.dismiss();

            previewActivity.finish();
        } else {
            previewActivity.database.deleteGroupDocument(previewActivity.groupName, previewActivity.currentDocName);
            int currentPosition = previewActivity.currentPosition;

            // Deleting the first page makes the next one, at index 1, the group's first image;
            // this is read before the list entry is removed.
            if (currentPosition == 0) {
                previewActivity.database.updateGroupFirstImage(previewActivity.groupName, SavedDocumentPreview_Activity.documentList.get(currentPosition + 1).groupDocImg);
                // The pager is detached before the list changes and gets a fresh adapter over the
                // shortened list afterwards.
                previewActivity.viewPager.setAdapter(null);
                SavedDocumentPreview_Activity.documentList.remove(previewActivity.currentPosition);
                previewActivity.pagerAdapter.notifyDataSetChanged();
                previewActivity.pagerAdapter = new DocumentPagerAdapter(SavedDocumentPreview_Activity.activityContext, SavedDocumentPreview_Activity.documentList);
                previewActivity.viewPager.setAdapter(previewActivity.pagerAdapter);
                previewActivity.viewPager.setCurrentItem(previewActivity.currentPosition);
                // Position and document name are read back from the pager so later actions target
                // the page now on screen.
                previewActivity.currentPosition = previewActivity.viewPager.getCurrentItem();
                GroupRecord groupRecord = SavedDocumentPreview_Activity.documentList.get(previewActivity.currentPosition);
                previewActivity.currentDocName = groupRecord.groupDocName;
            } else {
                previewActivity.viewPager.setAdapter(null);
                SavedDocumentPreview_Activity.documentList.remove(previewActivity.currentPosition);
                previewActivity.pagerAdapter.notifyDataSetChanged();
                previewActivity.pagerAdapter = new DocumentPagerAdapter(SavedDocumentPreview_Activity.activityContext, SavedDocumentPreview_Activity.documentList);
                previewActivity.viewPager.setAdapter(previewActivity.pagerAdapter);
                // Any other page moves back one: deleting index 2 of three shows index 1, and
                // deleting index 1 shows index 0.
                previewActivity.viewPager.setCurrentItem(previewActivity.currentPosition - 1);
                previewActivity.currentPosition = previewActivity.viewPager.getCurrentItem();
                GroupRecord groupRecord = SavedDocumentPreview_Activity.documentList.get(previewActivity.currentPosition);
                previewActivity.currentDocName = groupRecord.groupDocName;
            }

            // Counter is one-based, e.g. "2 / 2" after the example above.
            previewActivity.pageCounterText.setText(previewActivity.currentPosition + 1 + " / " + SavedDocumentPreview_Activity.documentList.size());
            dialog.dismiss();
        }
    }
}
