/*
 * Click handler for a rename dialog. It checks the typed name, renames the given file to that name
 * plus ".pdf" in the same folder, then dismisses the dialog and runs SignatureTask(2) for the
 * owning fragment.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import app.signature.ui.SignatureTask;
import app.util.SchemaBuilder;

public final class RenameConfirmListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final File file;
    public final EditText nameInput;
    public final Dialog dialog;

    public RenameConfirmListener(SignatureDocumentFragment owner, EditText nameInput, File file, Dialog dialog) {
        this.owner = owner;
        this.nameInput = nameInput;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String newName;
        File folder;
        File newFile;
        // Rejected with a short toast when SchemaBuilder.textEquals reports the field equal to ""
        // or the text starts with a digit; the dialog stays open.
        if (SchemaBuilder.textEquals(this.nameInput, "") || Character.isDigit(this.nameInput.getText().toString().charAt(0))) {
            Toast.makeText(this.owner.activity, "Please Enter Valid Document Name!", 0).show();
            return;
        }
        // Every ".pdf" is removed and the rest trimmed, then one extension is added back, so
        // "Report.pdf " becomes "Report" and the target becomes "Report.pdf".
        newName = this.nameInput.getText().toString().replace(".pdf", "").trim();
        File renamed = this.file;
        folder = renamed.getParentFile();
        // When the parent folder does not exist, no rename is tried, yet the dialog still closes
        // and the task still runs.
        if (folder.exists()) {
            File oldFile = new File(folder, renamed.getName());
            String newPdfName = app.text.StringUtils.concat(newName, ".pdf");
            newFile = new File(folder, newPdfName);
            // Refuses a name already taken by a different file; keeping the current name passes
            // this check.
            if (newFile.exists() && !newFile.equals(oldFile)) {
                Toast.makeText(this.owner.activity, "A document with this name already exists!", 0).show();
                return;
            }
            if (oldFile.exists()) {
                oldFile.renameTo(newFile);
            }
        }
        this.dialog.dismiss();
        SignatureTask signatureTask = new SignatureTask(2, this.owner);
        signatureTask.execute(new String[0]);
    }
}
