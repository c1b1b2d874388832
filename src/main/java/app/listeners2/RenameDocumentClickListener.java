/*
 * Click handler for a rename dialog. It checks the new group name, renames the group in the
 * activity's database, and updates the static GroupDocument_Activity.groupName and the on-screen
 * title.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

import app.util.SchemaBuilder;

public final class RenameDocumentClickListener implements View.OnClickListener {
    public final GroupDocument_Activity activity;
    public final EditText input;
    public final String docName;
    public final Dialog dialog;

    public RenameDocumentClickListener(Dialog dialog, EditText editText, GroupDocument_Activity groupDocument_Activity, String str) {
        this.activity = groupDocument_Activity;
        this.input = editText;
        this.docName = str;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText editText = this.input;
        // Empty input, or input whose first character is a digit, gets the same toast and the
        // dialog stays open. For example "9 notes" is refused and "Notes 9" is accepted.
        if (SchemaBuilder.textEquals(editText, "")) {
            GroupDocument_Activity groupDocument_Activity = this.activity;
            Toast.makeText(groupDocument_Activity, "Please Enter Valid Document Name!", 0).show();
        } else if (Character.isDigit(editText.getText().toString().charAt(0))) {
            GroupDocument_Activity groupDocument_Activity2 = this.activity;
            Toast.makeText(groupDocument_Activity2, "Please Enter Valid Document Name!", 0).show();
        } else {
            // The database gets the trimmed name, but groupName and the title get the raw text. "
            // Trip " is renamed to "Trip" while groupName becomes "  Trip ".
            this.activity.database.renameGroup(this.activity, this.docName, editText.getText().toString().trim());
            this.dialog.dismiss();
            // groupName is static, so every reader of GroupDocument_Activity.groupName sees the
            // new name after this.
            GroupDocument_Activity.groupName = editText.getText().toString();
            this.activity.nameText.setText(GroupDocument_Activity.groupName);
        }
    }
}
