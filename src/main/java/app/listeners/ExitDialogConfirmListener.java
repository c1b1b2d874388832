/*
 * Confirm button of the exit dialog: it dismisses the dialog and then finishes the document viewer
 * activity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * Confirms leaving the document screen.
 */
public final class ExitDialogConfirmListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;
    public final Dialog dialog;

    public ExitDialogConfirmListener(FASDocumentViewer viewer, Dialog dialog) {
        this.viewer = viewer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before finishing means the dialog is not left attached to the window of an
        // activity that is going away.
        this.dialog.dismiss();
        this.viewer.finish();
    }
}
