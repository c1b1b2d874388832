/*
 * When the error dialog is cancelled, for example with the back key, this listener finishes the
 * document viewer activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * Cancelling the "File Open Error" dialog (kind 1) closes the document screen.
 */
public final class ErrorDialogListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final FASDocumentViewer viewer;

    public ErrorDialogListener(int kind, FASDocumentViewer viewer) {
        this.kind = kind;
        this.viewer = viewer;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.viewer.finish();
    }
}
