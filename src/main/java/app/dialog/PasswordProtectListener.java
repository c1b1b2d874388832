/*
 * Both checks run before any task starts, and a failed check leaves the dialog open with a toast.
 * Action "share" starts ShareAsyncTask with the password, an empty email, "all" and 1. Any other
 * action starts PdfConvertTask with the password, outputName and 2. Either path then dismisses the
 * dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.scan.listeners.PdfConvertTask;
import app.util.SchemaBuilder;

/**
 * Checks the password and its confirmation, then shares or converts the PDF with that password,
 * for a ConvertedDocsFragment host.
 */
public final class PasswordProtectListener implements View.OnClickListener {

    private final ConvertedDocsFragment host;
    private final EditText passwordField;
    private final EditText confirmField;
    private final String action;
    private final String filePath;
    private final Dialog dialog;
    private final String outputName;

    public PasswordProtectListener(ConvertedDocsFragment host, EditText passwordField, EditText confirmField,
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
        // If SchemaBuilder.textEquals reports either field as empty, the method stops here with a
        // short toast.
        if (SchemaBuilder.textEquals(passwordField, "") || SchemaBuilder.textEquals(confirmField, "")) {
            Toast.makeText(host.hostActivity, "Please Enter Password", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact and untrimmed, so "abc" and "abc " count as different.
        if (!passwordField.getText().toString().equals(confirmField.getText().toString())) {
            Toast.makeText(host.hostActivity, "Your password & Confirm password do not match.", Toast.LENGTH_LONG).show();
            return;
        }
        // The match is case-sensitive, so "Share" takes the convert path.
        if (action.equals("share")) {
            new ShareAsyncTask(host, filePath, "PDF With Password", passwordField.getText().toString(), "", "all", 1).execute(new String[0]);
            dialog.dismiss();
        } else {
            new PdfConvertTask(host, filePath, "PDF With Password", passwordField.getText().toString(), outputName, 2).execute(new String[0]);
            dialog.dismiss();
        }
    }
}
