/*
 * Confirm handler for a ConvertedDocsFragment naming dialog, branching on the dialog title. "Save
 * as PDF" runs a PdfConvertTask of kind 2 with the typed name. Otherwise the name goes to
 * owner.showRenameDialog with the action "save", the same method ShareTextListener calls with
 * "share".
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.scan.listeners.PdfConvertTask;

public final class SaveNameListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final TextView title;
    public final String folderName;
    public final EditText nameField;
    public final Dialog dialog;

    public SaveNameListener(ConvertedDocsFragment owner, TextView title, String folderName, EditText nameField, Dialog dialog) {
        this.owner = owner;
        this.title = title;
        this.folderName = folderName;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The title must match exactly; e.g. "save as pdf" takes the other branch.
        if (title.getText().toString().equals("Save as PDF")) {
            String docName = nameField.getText().toString();
            new PdfConvertTask(owner, folderName, "PDF", "", docName, 2).execute(new String[0]);
            dialog.dismiss();
            return;
        }
        String docName2 = nameField.getText().toString();
        // The field text is read as typed, with no trimming or empty check, before the dialog is
        // dismissed.
        owner.showRenameDialog(folderName, "save", docName2);
        dialog.dismiss();
    }
}
