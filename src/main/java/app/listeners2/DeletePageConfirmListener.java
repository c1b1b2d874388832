/*
 * Carries out a confirmed delete from the saved-document editor. The outcome depends on where the
 * editor was opened from, the global save mode and the page position. When the editor was opened
 * from the scanner and other pages remain, the current page is removed in place. Otherwise the
 * page or its whole group is deleted in the database and the editor is finished, sometimes along
 * with the group screen. The dialog is dismissed on each path.
 */
package app.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.gallery.ui.DocumentPagerAdapter;
import app.model.GroupRecord;
import app.model.PageImage;
import app.scan.listeners.AppSettings;
import app.webview.TaskRunner;

import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.activities.SavedEditDocument_Activity;

public final class DeletePageConfirmListener implements View.OnClickListener {
    public final SavedEditDocument_Activity activity;
    public final Dialog dialog;

    public DeletePageConfirmListener(SavedEditDocument_Activity savedEditDocument_Activity, Dialog dialog) {
        this.activity = savedEditDocument_Activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SavedEditDocument_Activity savedEditDocument_Activity = this.activity;
        // When opened from the scanner, the editor stays open after a page delete unless that page
        // was the only one.
        boolean equals = savedEditDocument_Activity.fromActivity.equals("Scanner_Activity");
        Dialog dialog = this.dialog;
        if (equals) {
            if (savedEditDocument_Activity.pageList.size() != 1) {
                savedEditDocument_Activity.database.deletePage(savedEditDocument_Activity.groupName, savedEditDocument_Activity.pageName);
                // The pager is detached before the list shrinks and is given a fresh adapter over
                // the shortened list afterwards, so it rebuilds its pages from the new list.
                savedEditDocument_Activity.viewPager.setAdapter(null);
                savedEditDocument_Activity.pageList.remove(savedEditDocument_Activity.currentPosition);
                savedEditDocument_Activity.pagerAdapter.notifyDataSetChanged();
                savedEditDocument_Activity.pagerAdapter = new DocumentPagerAdapter(SavedEditDocument_Activity.activityContext, savedEditDocument_Activity.pageList);
                savedEditDocument_Activity.viewPager.setAdapter(savedEditDocument_Activity.pagerAdapter);
                // At position 0, TaskRunner code 14 is posted to the UI thread. At any other
                // position the view jumps back to the first page, whose thumbnail and name become
                // current.
                if (savedEditDocument_Activity.currentPosition == 0) {
                    savedEditDocument_Activity.runOnUiThread(new TaskRunner(14, this));
                } else {
                    savedEditDocument_Activity.currentPosition = 0;
                    AppSettings.currentBitmap = ((PageImage) savedEditDocument_Activity.pageList.get(0)).thumbnail;
                    savedEditDocument_Activity.pageName = ((PageImage) savedEditDocument_Activity.pageList.get(savedEditDocument_Activity.currentPosition)).name;
                    Log.e("SavedEditDocument", "onPageSelected: " + savedEditDocument_Activity.pageName);
                }
                TextView textView = savedEditDocument_Activity.pageCounterText;
                StringBuilder sb = new StringBuilder();
                // The counter is 1-based, so after one of three pages is deleted it reads "1 / 2".
                sb.append(savedEditDocument_Activity.currentPosition + 1);
                sb.append(" / ");
                sb.append(savedEditDocument_Activity.pageList.size());
                textView.setText(sb.toString());
                dialog.dismiss();
                return;
            } else if (AppSettings.saveMode.equals("Group")) {
                savedEditDocument_Activity.database.deleteGroup(savedEditDocument_Activity.groupName);
                Activity activity = GroupDocument_Activity.activityInstance;
                if (activity != null) {
                    activity.finish();
                }
                dialog.dismiss();
                savedEditDocument_Activity.finish();
                return;
            } else {
                savedEditDocument_Activity.database.deletePage(savedEditDocument_Activity.groupName, savedEditDocument_Activity.pageName);
                dialog.dismiss();
                savedEditDocument_Activity.finish();
                return;
            }
        } else if (AppSettings.saveMode.equals("Group")) {
            savedEditDocument_Activity.database.deleteGroup(savedEditDocument_Activity.groupName);
            dialog.dismiss();
            savedEditDocument_Activity.finish();
            return;
        } else if (savedEditDocument_Activity.currentPosition == 0 && GroupDocument_Activity.groupDocList.size() == 2) {
            savedEditDocument_Activity.database.deleteGroup(savedEditDocument_Activity.groupName);
            Activity activity2 = GroupDocument_Activity.activityInstance;
            if (activity2 != null) {
                activity2.finish();
            }
            dialog.dismiss();
            savedEditDocument_Activity.finish();
            return;
        } else {
            savedEditDocument_Activity.database.deletePage(savedEditDocument_Activity.groupName, savedEditDocument_Activity.pageName);
            int i = savedEditDocument_Activity.currentPosition;
            if (i == 0) {
                // Removing the first page makes entry 1 of groupDocList the group's image. For
                // example, with three entries, the second one's groupDocImg is written as the
                // group image.
                savedEditDocument_Activity.database.updateGroupImage(savedEditDocument_Activity.groupName, ((GroupRecord) GroupDocument_Activity.groupDocList.get(i + 1)).groupDocImg);
            }
            dialog.dismiss();
            savedEditDocument_Activity.finish();
            return;
        }
    }
}
