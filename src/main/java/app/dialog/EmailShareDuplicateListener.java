/*
 * Share button of an email dialog for a SignatureDocumentFragment host. An empty field just closes
 * the dialog, and a badly formed address shows a toast. A valid address starts ShareAsyncTask for
 * the PDF with "gmail" and 0.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.SchemaBuilder;

public final class EmailShareDuplicateListener implements View.OnClickListener {

    private final SignatureDocumentFragment host;
    private final EditText emailField;
    private final Dialog dialog;
    private final String filePath;

    public EmailShareDuplicateListener(SignatureDocumentFragment host, Dialog dialog, EditText emailField, String filePath) {
        this.host = host;
        this.emailField = emailField;
        this.dialog = dialog;
        this.filePath = filePath;
    }

    @Override
    public void onClick(View v) {
        if (SchemaBuilder.textEquals(emailField, "")) {
            dialog.dismiss();
            return;
        }
        if (!emailField.getText().toString().trim().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
            Toast.makeText(host.activity, "Invalid email address", Toast.LENGTH_SHORT).show();
            return;
        }
        new ShareAsyncTask(host, filePath, "PDF", "", emailField.getText().toString(), "gmail", 0).execute(new String[0]);
        dialog.dismiss();
    }
}
