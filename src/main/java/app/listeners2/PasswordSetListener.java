/*
 * Checks the two password fields of a dialog. When both are filled and identical, it starts saving
 * a password-protected PDF in the background and closes the dialog. A blank field shows a short
 * toast and a mismatch a long one; in both cases the dialog stays open for another try.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.scan.listeners.AppSettings;
import app.scan.tasks.DocumentSaveTask;

import app.util.SchemaBuilder;

import com.ixletra.name_signature.activities.SavedEditDocument_Activity;

import java.util.ArrayList;

public final class PasswordSetListener implements View.OnClickListener {
    public final SavedEditDocument_Activity activity;
    public final EditText passwordField;
    public final EditText confirmPasswordField;
    public final Dialog dialog;

    public PasswordSetListener(SavedEditDocument_Activity savedEditDocument_Activity, EditText editText, EditText editText2, Dialog dialog) {
        this.activity = savedEditDocument_Activity;
        this.passwordField = editText;
        this.confirmPasswordField = editText2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!SchemaBuilder.textEquals(this.passwordField, "") && !SchemaBuilder.textEquals(this.confirmPasswordField, "")) {
            // The comparison is exact and case-sensitive, so "Abc" and "abc" count as a mismatch.
            if (!this.passwordField.getText().toString().equals(this.confirmPasswordField.getText().toString())) {
                Toast.makeText(this.activity.getApplicationContext(), "Your password & Confirm password do not match.", 1).show();
                return;
            }
            ArrayList arrayList = new ArrayList();
            // Only the single image in AppSettings.currentBitmap is saved, not the whole page list.
            arrayList.add(AppSettings.currentBitmap);
            // The task receives the activity, the one-image list, the "PDF With Password" label,
            // the typed password and code 4. The dialog closes right after execute, without
            // waiting for the save.
            new DocumentSaveTask(this.activity, arrayList, "PDF With Password", this.passwordField.getText().toString(), 4).execute(new String[0]);
            this.dialog.dismiss();
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "Please Enter Password", 0).show();
    }
}
