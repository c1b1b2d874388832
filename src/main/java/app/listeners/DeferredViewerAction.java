/*
 * Runnable with two modes over one document viewer. Any mode other than 0 hands a mode-0 copy of
 * itself to the viewer's runOnUiThread. Mode 0 adds the stored signature bitmap when a signature
 * was requested.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.scan.listeners.AppSettings;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.ixletra.name_signature.signdocument.signature.SignatureBitmapType;

public final class DeferredViewerAction implements Runnable {

    public final FASDocumentViewer viewer;
    public final int mode;

    public DeferredViewerAction(FASDocumentViewer viewer, int mode) {
        this.mode = mode;
        this.viewer = viewer;
    }

    @Override
    public final void run() {
        FASDocumentViewer documentViewer = viewer;
        if (mode == 0) {
            if (documentViewer.signRequested) {
                Bitmap signature = AppSettings.signatureBitmap;
                if (signature != null) {
                    // The request flag is cleared before the bitmap is added, so a later run
                    // cannot add it again. With no stored bitmap, the flag stays set.
                    documentViewer.signRequested = false;
                    documentViewer.onBitmapAdded(signature, SignatureBitmapType.BitmapSignature);
                }
            }
            return;
        }
        documentViewer.runOnUiThread(new DeferredViewerAction(documentViewer, 0));
    }

}
