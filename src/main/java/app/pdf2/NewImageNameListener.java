/*
 * Handles the save button of a signature rename dialog. It reads the typed name and asks
 * SignatureFileAdapter whether the name is free. It then either renames the file to that name as a
 * PNG or shows a toast.
 */
package app.pdf2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

public final class NewImageNameListener implements View.OnClickListener {
    public final EditText nameInput;
    public final File file;
    public final SignatureFileAdapter adapter;
    public final Dialog dialog;

    public NewImageNameListener(SignatureFileAdapter adapter, EditText nameInput, File file, Dialog dialog) {
        this.adapter = adapter;
        this.nameInput = nameInput;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        SignatureFileAdapter adapter = this.adapter;
        String name = nameInput.getText().toString();
        try {
            // Rename only when the new name is not taken yet
            if (SignatureFileAdapter.fileNameExists(adapter, name)) {
                adapter.renameFile(name, ".png", file);
            } else {
                Toast.makeText(adapter.activity, "File Already exist with same name", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }

        // Dismissal comes after the try block, so the dialog closes on success, on a taken name,
        // and when the rename throws.
        dialog.dismiss();

    }
}
