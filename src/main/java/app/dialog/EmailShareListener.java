/*
 * An empty field closes the dialog without sharing. An address that fails the pattern keeps the
 * dialog open with a toast. A valid one starts ShareAsyncTask with filePath, the typed text and 1,
 * then closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.SchemaBuilder;

/**
 * Validates an email address and shares the PDF through gmail, for a ConvertedDocsFragment host.
 */
public final class EmailShareListener implements View.OnClickListener {

    private final ConvertedDocsFragment host;
    private final EditText emailField;
    private final Dialog dialog;
    private final String filePath;

    public EmailShareListener(ConvertedDocsFragment host, Dialog dialog, EditText emailField, String filePath) {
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
            Toast.makeText(host.hostActivity, "Invalid email address", Toast.LENGTH_SHORT).show();
            return;
        }
        new ShareAsyncTask(host, filePath, "PDF", "", emailField.getText().toString(), "gmail", 1).execute(new String[0]);
        dialog.dismiss();
    }
}
