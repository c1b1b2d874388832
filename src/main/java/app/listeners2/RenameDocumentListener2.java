/*
 * Validates the name typed in the rename dialog and, if it passes, renames the document in
 * DocumentDatabase from oldName to the new name. It then closes the dialog and records the new
 * name on the activity and in GroupDocument_Activity's static documentName.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.database.DocumentDatabase;
import app.util.SchemaBuilder;

import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.activities.SavedEditDocument_Activity;

public final class RenameDocumentListener2 implements View.OnClickListener {
    public final SavedEditDocument_Activity activity;
    public final EditText nameInput;
    public final String oldName;
    public final Dialog dialog;

    public RenameDocumentListener2(SavedEditDocument_Activity activity, EditText nameInput, String oldName, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.oldName = oldName;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The text is rejected when SchemaBuilder.textEquals matches it against "" or when it
        // starts with a digit; "3rd draft" is refused, while "draft 3" passes. A rejected name
        // leaves the dialog open.
        if (SchemaBuilder.textEquals(this.nameInput, "") || Character.isDigit(this.nameInput.getText().toString().charAt(0))) {
            Toast.makeText(this.activity, "Please Enter Valid Document Name!", 0).show();
            return;
        }
        DocumentDatabase documentDatabase = this.activity.documentDatabase;
        SavedEditDocument_Activity savedEditDocument_Activity = this.activity;
        String old_doc_name = this.oldName;
        String obj_doc_name = this.nameInput.getText().toString();
        // The database receives the trimmed text, while the two fields below store the text
        // exactly as typed, so " Notes " is saved as "Notes" in the database and " Notes " in both
        // name fields.
        documentDatabase.updateDocumentName(savedEditDocument_Activity, old_doc_name, obj_doc_name.trim());
        this.dialog.dismiss();
        this.activity.documentName = this.nameInput.getText().toString();
        GroupDocument_Activity.documentName = this.nameInput.getText().toString();
    }
}
