/*
 * Confirms a rename dialog for a SignatureDocumentFragment host. A valid name renames the group at
 * parentPath through host.loadingDialog, then the dialog closes and SignatureTask runs with 2 and
 * the host.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.signature.ui.SignatureTask;
import app.scan.listeners.AppSettings;
import app.util.SchemaBuilder;

public final class RenameDocumentDuplicateListener implements View.OnClickListener {

    private final SignatureDocumentFragment host;
    private final EditText nameField;
    private final String parentPath;
    private final Dialog dialog;

    public RenameDocumentDuplicateListener(SignatureDocumentFragment host, Dialog dialog, EditText nameField, String parentPath) {
        this.host = host;
        this.nameField = nameField;
        this.parentPath = parentPath;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A name starting with a digit, such as "3rd scan", is refused with a toast and the dialog
        // stays open.
        if (SchemaBuilder.textEquals(nameField, "") || Character.isDigit(nameField.getText().toString().charAt(0))) {
            Toast.makeText(host.activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
            return;
        }
        // When the current tag contains "Pdf Docs", no rename happens, yet the dialog still closes
        // and the task still runs.
        if (!AppSettings.currentTag.contains("Pdf Docs")) {
            host.loadingDialog.renameGroup(host.activity, parentPath, nameField.getText().toString().trim());
        }
        dialog.dismiss();
        new SignatureTask(2, host).execute(new String[0]);
    }
}
