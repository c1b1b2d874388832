/*
 * Renames a listed PDF to the name typed in the EditText, keeping it in its parent folder with a
 * ".pdf" suffix, then asks the fragment to reload the list. PdfListAdapter.isFileNameTaken returns
 * true only when the name is free. Any exception is swallowed, and the dialog is dismissed in
 * every case.
 */
package app.pdf2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import app.text.StringUtils;

public final class RenameClickListener implements View.OnClickListener {
    public final PdfListAdapter adapter;
    public final EditText editText;
    public final File file;
    public final Dialog dialog;

    public RenameClickListener(PdfListAdapter adapter, EditText editText, File file, Dialog dialog) {
        this.adapter = adapter;
        this.editText = editText;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PdfListAdapter adapter = this.adapter;
        String newName = editText.getText().toString();
        try {
            if (PdfListAdapter.isFileNameTaken(adapter, newName)) {
                File file = this.file;
                File fileParent = file.getParentFile();
                boolean exists = fileParent.exists();
                if (exists) {
                    File source = new File(fileParent, file.getName());
                    File dest = new File(fileParent, StringUtils.concat(newName, ".pdf"));
                    if (source.exists()) {
                        source.renameTo(dest);
                    }
                    // The list reloads whether or not source existed or renameTo succeeded.
                    adapter.callback.loadDocuments();
                }
            } else {
                // Also reached when the external files directory is missing or empty, since the
                // check returns false in those cases too.
                Toast.makeText(adapter.context, "File Already exist with same name", 0).show();
            }
        } catch (Exception unused) {
        }
        dialog.dismiss();
    }
}
