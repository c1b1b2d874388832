/*
 * Confirms a new-folder dialog for a SignatureDocumentFragment host. The trimmed name gets a group
 * table and an alldocs row through host.loadingDialog. With a non-empty parentPath, that group's
 * documents are copied in and the old group is deleted. SignatureTask then runs with 2 and the
 * host, and the dialog closes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import app.model.GroupRecord;
import app.scan.listeners.AppSettings;
import app.signature.ui.SignatureTask;

public final class CreateFolderDuplicateListener implements View.OnClickListener {

    private final SignatureDocumentFragment host;
    private final EditText nameField;
    private final String parentPath;
    private final Dialog dialog;

    public CreateFolderDuplicateListener(SignatureDocumentFragment host, Dialog dialog, EditText nameField, String parentPath) {
        this.host = host;
        this.nameField = nameField;
        this.parentPath = parentPath;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String folderName = nameField.getText().toString().trim();
        // A whitespace-only name trims to empty, so the toast shows and the dialog stays open for
        // another try.
        if (folderName.isEmpty()) {
            Toast.makeText(host.activity, "Folder name is required", Toast.LENGTH_SHORT).show();
            return;
        }
        String timestamp = AppSettings.formatDate("yyyy-MM-dd  hh:mm a");
        // An empty parentPath means a plain new folder with nothing moved.
        if (parentPath.isEmpty()) {
            host.loadingDialog.createGroupTable(folderName);
            SQLiteDatabase db = host.loadingDialog.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", folderName);
            values.put("date", timestamp);
            values.put("tag", AppSettings.currentTag);
            values.put("firstimage", "");
            // The row starts with an empty firstimage and the current AppSettings tag, and the
            // connection is closed right after.
            db.insert("alldocs", null, values);
            db.close();
        } else {
            host.loadingDialog.createGroupTable(folderName);
            SQLiteDatabase db = host.loadingDialog.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", folderName);
            values.put("date", timestamp);
            values.put("tag", AppSettings.currentTag);
            values.put("firstimage", "");
            db.insert("alldocs", null, values);
            db.close();
            // Move the documents of the old group into the new folder; an empty group moves nothing
            ArrayList<GroupRecord> records = host.loadingDialog.getGroupDocs(parentPath);
            boolean allMoved = false;
            for (int i = 0; i < records.size(); i++) {
                GroupRecord r = records.get(i);
                // A result of 0 or less stops the loop with allMoved false.
                allMoved = host.loadingDialog.addGroupDoc(folderName, r.groupDocImg, r.groupDocName) > 0;
                if (!allMoved) break;
            }
            // Deletion needs every add to return above 0: results 1, 1, 0 keep the old group. An
            // empty group is kept too, because allMoved starts false.
            if (allMoved) {
                Toast.makeText(host.activity, "Move successfully", Toast.LENGTH_SHORT).show();
                host.loadingDialog.deleteGroup(parentPath);
            }
        }
        new SignatureTask(2, host).execute(new String[0]);
        dialog.dismiss();
    }
}
