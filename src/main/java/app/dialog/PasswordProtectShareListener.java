/*
 * Confirms a password dialog for a SignatureDocumentFragment host. The password and its
 * confirmation must both be filled and equal; otherwise a toast shows and the dialog stays open.
 * Action "share" then starts ShareAsyncTask with the password, "all" and 0. Any other action
 * starts PdfConvertTask with the password, outputName and 1. Either way, the dialog then closes.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.scan.listeners.PdfConvertTask;
import app.util.SchemaBuilder;

public final class PasswordProtectShareListener implements View.OnClickListener {

    private final SignatureDocumentFragment host;
    private final EditText passwordField;
    private final EditText confirmField;
    private final String action;
    private final String filePath;
    private final Dialog dialog;
    private final String outputName;

    public PasswordProtectShareListener(SignatureDocumentFragment host, EditText passwordField, EditText confirmField,
                                        String action, String filePath, Dialog dialog, String outputName) {
        this.host = host;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.action = action;
        this.filePath = filePath;
        this.dialog = dialog;
        this.outputName = outputName;
    }

    @Override
    public void onClick(View v) {
        if (SchemaBuilder.textEquals(passwordField, "") || SchemaBuilder.textEquals(confirmField, "")) {
            Toast.makeText(host.activity, "Please Enter Password", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact and untrimmed, so "abc" and "abc " count as different.
        if (!passwordField.getText().toString().equals(confirmField.getText().toString())) {
            Toast.makeText(host.activity, "Your password & Confirm password do not match.", Toast.LENGTH_LONG).show();
            return;
        }
        // The match is case-sensitive, so "Share" takes the convert path.
        if (action.equals("share")) {
            new ShareAsyncTask(host, filePath, "PDF With Password", passwordField.getText().toString(), "", "all", 0).execute(new String[0]);
            dialog.dismiss();
        } else {
            new PdfConvertTask(host, filePath, "PDF With Password", passwordField.getText().toString(), outputName, 1).execute(new String[0]);
            dialog.dismiss();
        }
    }
}
