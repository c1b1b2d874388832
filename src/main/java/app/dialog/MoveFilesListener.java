/*
 * Moves every document of one group into the folder chosen in a SignatureDocumentFragment, whose
 * searchText is set by RadioChangeListener kind 0. Documents are read from the store by the
 * space-free group name and inserted one by one under the target. Only if every insert succeeds is
 * the source group deleted and the list refreshed with a SignatureTask.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import app.database.DocumentDatabase;
import app.model.GroupRecord;
import app.signature.ui.SignatureTask;

public final class MoveFilesListener implements View.OnClickListener {

    public final SignatureDocumentFragment owner;
    public final DocumentDatabase store;
    public final GroupRecord item;
    public final Dialog dialog;

    public MoveFilesListener(SignatureDocumentFragment owner, DocumentDatabase store, GroupRecord item, Dialog dialog) {
        this.owner = owner;
        this.store = store;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // An empty searchText means no folder was picked; a toast is shown and the dialog stays
        // open.
        if (!owner.searchText.isEmpty()) {
            String fileName = item.groupName.replace(" ", "");
            ArrayList<GroupRecord> data = store.getGroupDocs(fileName);
            // stays false when there is nothing to move
            boolean isSuccess = false;
            for (int i = 0; i < data.size(); i++) {
                GroupRecord list = data.get(i);
                // A result of 0 or less counts as a failed insert. With three documents where the
                // second insert returns 0, the loop stops and isSuccess ends false.
                if (store.insertGroupDoc(owner.searchText, list.groupDocImg, list.groupDocName) <= 0) {
                    isSuccess = false;
                    break;
                }
                isSuccess = true;
            }
            // Only when every insert succeeded, and at least one existed, is the source removed
            // and the refresh started.
            if (isSuccess) {
                Toast.makeText(owner.activity, "Move successfully", Toast.LENGTH_SHORT).show();
                store.deleteGroup(item.groupName.replace(" ", ""));
                new SignatureTask(2, owner).execute(new String[0]);
            }
            // Closes the dialog after a failed or empty move as well as a successful one.
            dialog.dismiss();
        } else {
            Toast.makeText(owner.activity, "Please select at least one folder", Toast.LENGTH_SHORT).show();
        }

    }
}
