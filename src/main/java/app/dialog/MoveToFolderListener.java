/*
 * Same move as MoveFilesListener for a ConvertedDocsFragment owner, with the target taken from
 * filterText, which RadioChangeListener sets for any non-zero kind. Each document of the group is
 * copied under the target. The source group is deleted and a kind 3 SignatureTask run only when
 * every insert succeeds.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import app.database.DocumentDatabase;
import app.model.GroupRecord;
import app.signature.ui.SignatureTask;

public final class MoveToFolderListener implements View.OnClickListener {

    public final ConvertedDocsFragment owner;
    public final DocumentDatabase store;
    public final GroupRecord item;
    public final Dialog dialog;

    public MoveToFolderListener(ConvertedDocsFragment owner, DocumentDatabase store, GroupRecord item, Dialog dialog) {
        this.owner = owner;
        this.store = store;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // No target chosen: toast and return, leaving the dialog open for another try.
        if (!owner.filterText.isEmpty()) {
            String fileName = item.groupName.replace(" ", "");
            ArrayList<GroupRecord> data = store.getGroupDocs(fileName);
            // stays false when there is nothing to move
            boolean isSuccess = false;
            for (int i = 0; i < data.size(); i++) {
                GroupRecord list = data.get(i);
                // Any result of 0 or less ends the loop with isSuccess false, so nothing is
                // deleted.
                if (store.insertGroupDoc(owner.filterText, list.groupDocImg, list.groupDocName) <= 0) {
                    isSuccess = false;
                    break;
                }
                isSuccess = true;
            }
            // An empty group never enters the loop, so this branch is skipped and nothing is
            // deleted.
            if (isSuccess) {
                Toast.makeText(owner.hostActivity, "Move successfully", Toast.LENGTH_SHORT).show();
                store.deleteGroup(item.groupName.replace(" ", ""));
                new SignatureTask(3, owner).execute(new String[0]);
            }
            // Reached whether or not the move succeeded; only the empty-target branch keeps the
            // dialog open.
            dialog.dismiss();
        } else {
            Toast.makeText(owner.hostActivity, "Please select at least one folder", Toast.LENGTH_SHORT).show();
        }

    }
}
