/*
 * Save button handler of the PDF name dialog: it validates the name and optional password, refuses
 * a file name already taken, and otherwise closes the dialog and starts a PdfSaveTask kept in
 * activity.adapter, where the cancel button reaches it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.scan.listeners.AppSettings;

import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;

import java.io.File;

public final class SaveClickListener implements View.OnClickListener {

    public final DisplaySelectedImageActivity activity;

    public final EditText nameInput;

    public final SwitchCompat passwordSwitch;

    public final EditText passwordInput;

    public final Dialog dialog;

    public SaveClickListener(DisplaySelectedImageActivity activity, EditText nameInput, SwitchCompat passwordSwitch, EditText passwordInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.passwordSwitch = passwordSwitch;
        this.passwordInput = passwordInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DisplaySelectedImageActivity activity = this.activity;
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        keyboard.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);

        // The trimmed name is stored on the activity, which PdfSaveTask later uses for the file
        // name; "  Scan1 " becomes "Scan1" and is checked as "Scan1.pdf".
        activity.folderName = nameInput.getText().toString().trim();

        // The name is checked first; a password is required only when the switch is on, and the
        // check trims it, but the task receives the text as typed, spaces included.
        if (activity.folderName.equals("")) {
            activity.showSnackbar("Name cannot be blank");
        } else if (passwordSwitch.isChecked() && passwordInput.getText().toString().trim().isEmpty()) {
            activity.showSnackbar("Password cannot be blank");
        } else {

            File output = new File(AppSettings.pdfFolderPath + "/" + activity.folderName + ".pdf");

            // Pending disposables on the activity are cleared before the name clash check runs,
            // even when the name turns out to be taken.
            activity.disposables.clear();

            if (Build.VERSION.SDK_INT > 29) {

                // Above API 29 the clash check asks MediaStore for a row whose relative path
                // contains the app's Downloads subfolder and whose display name is exactly the new
                // file name.
                Cursor query = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                        new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME},
                        "relative_path like ? and _display_name = ?",
                        new String[]{"%" + Environment.DIRECTORY_DOWNLOADS + "/" + activity.getString(com.ixletra.name_signature.R.string.app_name_mediastore) + "/%",
                                activity.folderName + ".pdf"}, null);

                // A null cursor counts as no clash.
                if (query != null && query.getCount() > 0)
                    Toast.makeText(activity.context, "File name already exits", Toast.LENGTH_SHORT).show();
                else {
                    dialog.dismiss();
                    activity.adapter = new PdfSaveTask(activity, passwordSwitch.isChecked(), passwordInput.getText().toString());
                    activity.adapter.execute(new String[0]);
                }
            } else {
                // At API 29 and below the clash check is a plain existence test on the file path.
                if (!output.exists()) {
                    dialog.dismiss();
                    activity.adapter = new PdfSaveTask(activity, passwordSwitch.isChecked(), passwordInput.getText().toString());
                    activity.adapter.execute(new String[0]);
                } else {
                    activity.showSnackbar("File name already exists");
                }
            }
        }
    }
}
