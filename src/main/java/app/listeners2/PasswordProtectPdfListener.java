/*
 * Saves the previewed image as a password-protected PDF when both password fields are filled and
 * match. It builds a one-bitmap list and starts a DocumentSaveTask with the password and code 3;
 * each failed check only shows a toast and keeps the dialog open.
 */
package app.listeners2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;

import java.util.ArrayList;

import app.scan.listeners.AppSettings;
import app.scan.tasks.DocumentSaveTask;
import app.util.SchemaBuilder;

/**
 * @noinspection ALL
 */
public final class PasswordProtectPdfListener implements View.OnClickListener {
    public final SavedDocumentPreview_Activity activity;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final Dialog dialog;

    public PasswordProtectPdfListener(SavedDocumentPreview_Activity activity, EditText passwordInput, EditText confirmInput, Dialog dialog) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty value in either field stops here, before the two values are compared.
        if (SchemaBuilder.textEquals(passwordInput , "") || SchemaBuilder.textEquals(confirmInput, "")){
            Toast.makeText(activity.getApplicationContext(), "Please Enter Password", Toast.LENGTH_SHORT).show();
        }else {
            // The two values must match exactly, character for character.
            if (passwordInput.getText().toString().equals(confirmInput.getText().toString())){

                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                // The list holds only the one bitmap stored in AppSettings.originalBitmap.
                bitmaps.add(AppSettings.originalBitmap);
                new DocumentSaveTask(activity,
                        bitmaps, "PDF With Password",
                        passwordInput.getText().toString(),
                        3).execute();

                // The dialog closes only on success, so the user can correct the fields after a
                // mismatch.
                dialog.dismiss();
            }else {
                Toast.makeText(activity.getApplicationContext(), "Your password & Confirm password do not match.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
