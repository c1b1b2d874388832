/*
 * Click handler for an email dialog. It checks the typed address and, when it passes, starts a
 * ShareAsyncTask with the activity, "PDF", an empty string, the address, the file name and
 * "gmail", then closes the dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

import app.dialog.ShareAsyncTask;
import app.util.SchemaBuilder;

public final class EmailSendClickListener implements View.OnClickListener {
    public final GroupDocument_Activity activity;
    public final EditText emailInput;
    public final Dialog dialog;
    public final String fileName;

    public EmailSendClickListener(Dialog dialog, EditText editText, GroupDocument_Activity groupDocument_Activity, String fileName) {
        this.activity = groupDocument_Activity;
        this.emailInput = editText;

        this.dialog = dialog;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View view) {
        EditText editText = this.emailInput;
        Dialog dialog = this.dialog;

        // If SchemaBuilder.textEquals reports the field equal to "", the dialog closes and nothing
        // is sent.
        if (SchemaBuilder.textEquals(editText, "")) {
            dialog.dismiss();
        } else if (editText.getText().toString().trim().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
            new ShareAsyncTask(this.activity, "PDF", "", this.emailInput.getText().toString(), this.fileName, "gmail").execute(new String[0]);
            dialog.dismiss();
        } else {
            // A refused address shows a toast and leaves the dialog open so the user can edit it.
            GroupDocument_Activity groupDocument_Activity = this.activity;
            Toast.makeText(groupDocument_Activity.getApplicationContext(), "Invalid email address", 0).show();
        }
    }
}
