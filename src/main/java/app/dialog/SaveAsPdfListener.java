/*
 * Confirm handler for a dialog whose title decides the action. With the title "Save as PDF", it
 * runs a PdfConvertTask of kind 1 on the folder with the typed name. Any other title forwards the
 * name to the fragment's showPasswordDialog with the action "save".
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.scan.listeners.PdfConvertTask;

public final class SaveAsPdfListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final TextView title;
    public final String folderName;
    public final EditText nameField;
    public final Dialog dialog;

    public SaveAsPdfListener(SignatureDocumentFragment owner, TextView title, String folderName, EditText nameField, Dialog dialog) {
        this.owner = owner;
        this.title = title;
        this.folderName = folderName;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Exact, case-sensitive comparison; any other title falls through to the password path.
        if (title.getText().toString().equals("Save as PDF")) {
            String docName = nameField.getText().toString();
            new PdfConvertTask(owner, folderName, "PDF", "", docName, 1).execute(new String[0]);
            dialog.dismiss();
            return;
        }
        String docName2 = nameField.getText().toString();
        // The typed name is passed on unchanged, and the dialog closes on both paths.
        owner.showPasswordDialog(folderName, "save", docName2);
        dialog.dismiss();
    }
}
