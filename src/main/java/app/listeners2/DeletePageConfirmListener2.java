/*
 * Deletes the group record at the position held by the options listener once the user confirms.
 * When that record is the first of exactly two, the whole group is deleted and the activity
 * finishes; otherwise the record is deleted, the group's first image is moved to the next record
 * when the first one was removed, and a SignatureTask with code 5 runs.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

import java.util.ArrayList;

import app.database.DocumentDatabase;
import app.model.GroupRecord;
import app.signature.ui.SignatureTask;

/**
 * @noinspection ALL
 */
public final class DeletePageConfirmListener2 implements View.OnClickListener {
    public final ShowOptionsDialogListener state;
    public final Dialog dialog;

    public DeletePageConfirmListener2(ShowOptionsDialogListener state, Dialog dialog) {
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (state.position == 0 && GroupDocument_Activity.groupRecords.size() == 2) {
            state.activity.database.deleteGroup(GroupDocument_Activity.groupName);
            state.activity.finish();
        } else {
            DocumentDatabase documentDatabase = state.activity.database;
            documentDatabase.deleteGroupDoc(GroupDocument_Activity.groupName, GroupDocument_Activity.groupRecords.get(state.position).groupDocName);
            int i = state.position;
            // groupRecords still holds the deleted entry here, so with three records and position
            // 0, the record at index 1 supplies the new first image.
            if (i == 0) {
                DocumentDatabase documentDatabase2 = state.activity.database;
                String str = GroupDocument_Activity.groupName;
                ArrayList<GroupRecord> arrayList = GroupDocument_Activity.groupRecords;
                documentDatabase2.updateGroupFirstImg(str, arrayList.get(i + 1).groupDocImg);
            }
            new SignatureTask(5, state.activity).execute();
        }
        // The dialog is dismissed in both branches, but only while the activity is not destroyed.
        if (!state.activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
