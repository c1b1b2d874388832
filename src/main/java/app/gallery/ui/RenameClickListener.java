/*
 * Confirm handler for a rename dialog. It reads the typed name, checks it against the app's
 * external files directory, and either asks the adapter to rename the file and refresh or shows a
 * toast that the name is taken. Any exception is swallowed, and the dialog is dismissed in every
 * case.
 */
package app.gallery.ui;

import app.dashboard.MultiViewAdapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

public final class RenameClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final EditText nameInput;
    public final File file;
    public final String originalName;
    public final Dialog dialog;

    public RenameClickListener(MultiViewAdapter multiViewAdapter, EditText editText, File file, String str, Dialog dialog) {
        this.adapter = multiViewAdapter;
        this.nameInput = editText;
        this.file = file;
        this.originalName = str;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MultiViewAdapter multiViewAdapter = this.adapter;
        String newName = this.nameInput.getText().toString();
        try {
            // In this adapter the items field holds the Context, used here for the directory and
            // for the toast.
            String path = ((Context) multiViewAdapter.items).getExternalFilesDir("").getPath();
            File file = new File(path);
            File[] listFiles;
            boolean nameAvailable;
            // Only the first file in the directory is compared against the new name
            if (file.exists() && file.isDirectory() && (listFiles = file.listFiles()) != null && listFiles.length > 0) {
                // The test is a substring match on the whole path. For example, the name scan
                // counts as taken if that first path contains scan anywhere.
                nameAvailable = !listFiles[0].getAbsolutePath().contains(newName);
            } else {
                // A missing or empty directory also lands here, so no rename happens and the toast
                // is shown.
                nameAvailable = false;
            }
            if (nameAvailable) {
                // The original name and the File are passed along so the adapter can carry out the
                // rename itself.
                multiViewAdapter.renameFile(newName, this.originalName, this.file);
                multiViewAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText((Context) multiViewAdapter.items, "File already exist with this name", 0).show();
            }
        } catch (Exception ignored) {
        }
        // Dismissal runs after both outcomes and after a swallowed exception, so the dialog never
        // stays open.
        this.dialog.dismiss();
    }
}
