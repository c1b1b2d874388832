/*
 * Renames a PDF file within its own directory from a dialog for a ConvertedDocsFragment host. It
 * then closes the dialog and runs SignatureTask with 3 and the host.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import app.signature.ui.SignatureTask;
import app.util.SchemaBuilder;

public final class RenameFileListener implements View.OnClickListener {

    private final ConvertedDocsFragment host;
    private final EditText nameField;
    private final File file;
    private final Dialog dialog;

    public RenameFileListener(ConvertedDocsFragment host, EditText nameField, File file, Dialog dialog) {
        this.host = host;
        this.nameField = nameField;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (SchemaBuilder.textEquals(nameField, "") || Character.isDigit(nameField.getText().toString().charAt(0))) {
            Toast.makeText(host.hostActivity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every ".pdf" in the typed text is removed before trimming, so "report.pdf" gives
        // "report" and the target file "report.pdf".
        String newName = nameField.getText().toString().replace(".pdf", "").trim();
        File dir = file.getParentFile();
        // If the directory is gone, nothing is renamed, but the dialog still closes and the task
        // still runs.
        if (dir.exists()) {
            File source = new File(dir, file.getName());
            File target = new File(dir, newName + ".pdf");
            // An existing target blocks the rename unless it is the same path as the source, so
            // keeping the current name goes through.
            if (target.exists() && !target.equals(source)) {
                Toast.makeText(host.hostActivity, "A document with this name already exists!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (source.exists()) {
                source.renameTo(target);
            }
        }
        dialog.dismiss();
        new SignatureTask(3, host).execute(new String[0]);
    }
}
