package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.export.ExportCallback;

/**
 * Save button of the rename dialog: names the output <name>_edit_<date>.pdf in the app's files
 * folder, shows the progress dialog and starts writing every page with its elements. The viewer
 * opens the result when the export ends.
 */
public final class ViewerExtraListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;
    public final EditText nameField;
    public final Dialog dialog;

    public ViewerExtraListener(FASDocumentViewer viewer, EditText nameField, Dialog dialog) {
        this.viewer = viewer;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FASDocumentViewer viewer = this.viewer;
        String name = this.nameField.getText().toString().trim();
        // A blank or whitespace-only name falls back to "document", so the file is never named
        // just "_edit_<date>.pdf".
        if (name.isEmpty()) {
            name = "document";
        }
        // Dots stand in for colons so the time can go in a file name; the same name saved twice
        // within one second gets the same path.
        String date = new SimpleDateFormat("dd-MM-yyyy_HH.mm.ss").format(new Date());
        viewer.pdfFile = new File(viewer.getExternalFilesDir(""), name + "_edit_" + date + ".pdf");
        this.dialog.dismiss();
        viewer.progressDialog = new ProgressDialog(viewer);
        viewer.progressDialog.setMessage("Please Wait...");
        // Not cancelable, so the user cannot dismiss it while the export is still writing pdfFile.
        viewer.progressDialog.setCancelable(false);
        viewer.progressDialog.show();
        // pdfFile must be set before the task starts, because the viewer opens that file when the
        // export ends.
        new PdfExportTask(viewer, viewer.openDocument.getUuid(), viewer.pdfFile.getAbsolutePath(),
                new ExportCallback(this)).execute(new Void[0]);
    }
}
