package app.scan.listeners;

import android.content.DialogInterface;

/**
 * Dismiss listener of PdfConvertTask's "File Saved" dialog: once it is gone the task no longer
 * holds it.
 */
public final class SavedPdfDismissListener implements DialogInterface.OnDismissListener {
    public final PdfConvertTask task;

    public SavedPdfDismissListener(PdfConvertTask task) {
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Drops the task's reference once the dialog is gone, so the task does not keep a
        // dismissed dialog alive.
        task.dialog = null;
    }
}
