/*
 * Handles the confirm button of the password dialog on the grouped-document screen. Both fields
 * must be filled and must match; otherwise a toast explains why and the dialog stays open. With a
 * valid password, the "share" action starts a ShareAsyncTask and any other action starts a
 * DocumentSaveTask. Each task gets the password text, and the dialog is then dismissed.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.SchemaBuilder;
import app.dialog.ShareAsyncTask;
import app.scan.tasks.DocumentSaveTask;
import com.ixletra.name_signature.activities.GroupDocument_Activity;

public final class PasswordConfirmClickListener implements View.OnClickListener {

    public final GroupDocument_Activity activity;
    public final EditText passwordField;
    public final EditText confirmField;
    /**
     * Compared with "share" using equals, so it must not be null. Any other value, including
     * "Share", takes the save path.
     */
    public final String action;
    /**
     * Used only on the share path, where it is passed as the task's fifth argument.
     */
    public final String userPassword;
    public final Dialog dialog;
    /**
     * Used only on the save path, as the name handed to DocumentSaveTask.
     */
    public final String fileName;

    public PasswordConfirmClickListener(
            GroupDocument_Activity activity,
            EditText password,
            EditText confirm,
            String action,
            String userPassword,
            Dialog dialog,
            String fileName) {

        this.activity = activity;
        this.passwordField = password;
        this.confirmField = confirm;
        this.action = action;
        this.userPassword = userPassword;
        this.dialog = dialog;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View view) {

        // Without this check, two empty fields would pass the equality test below and start a task
        // with an empty password.
        if (SchemaBuilder.textEquals(passwordField, "")
                || SchemaBuilder.textEquals(confirmField, "")) {

            Toast.makeText(
                    activity.getApplicationContext(),
                    "Please Enter Password",
                    Toast.LENGTH_SHORT
            ).show();

        } else if (!passwordField.getText().toString()
                .equals(confirmField.getText().toString())) {

            Toast.makeText(
                    activity.getApplicationContext(),
                    "Your password & Confirm password do not match.",
                    Toast.LENGTH_LONG
            ).show();

        } else if (action.equals("share")) {

            // execute() returns at once, so the dialog closes while the task is still running.
            new ShareAsyncTask(
                    activity,
                    "PDF With Password",
                    passwordField.getText().toString(),
                    "",
                    userPassword,
                    "all"
            ).execute();

            dialog.dismiss();

        } else {

            new DocumentSaveTask(
                    activity,
                    "PDF With Password",
                    passwordField.getText().toString(),
                    fileName
            ).execute();

            dialog.dismiss();
        }
    }
}
