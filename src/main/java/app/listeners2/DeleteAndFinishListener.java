/*
 * Click handler that deletes the group named by GroupDocument_Activity's static groupName from the
 * activity's database, closes the confirming dialog and finishes the activity.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

public final class DeleteAndFinishListener implements View.OnClickListener {
    public final GroupDocument_Activity activity;
    public final Dialog dialog;

    public DeleteAndFinishListener(GroupDocument_Activity groupDocument_Activity, Dialog dialog) {
        this.activity = groupDocument_Activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        GroupDocument_Activity groupDocument_Activity = this.activity;
        // The group is deleted before any UI work, so it is gone even if the dismiss or finish
        // steps go wrong.
        groupDocument_Activity.database.deleteGroup(GroupDocument_Activity.groupName);
        // The dialog is dismissed only while the activity is not destroyed; finish is called in
        // both cases.
        if (!groupDocument_Activity.isDestroyed()) {
            this.dialog.dismiss();
        }
        groupDocument_Activity.finish();
    }
}
