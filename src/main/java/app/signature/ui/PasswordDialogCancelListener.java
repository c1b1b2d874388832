/*
 * Answers a cancelled password dialog by offering null to a channel. A waiting receiver can tell
 * this null apart from any typed password, because an empty field still yields an empty string.
 * The mode only picks one of four branches, and all of them send the same null.
 */
package app.signature.ui;

import android.content.DialogInterface;

import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity;
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

public final class PasswordDialogCancelListener implements DialogInterface.OnCancelListener {

    /**
     * Selects the branch in onCancel; any value above 2 shares the default branch.
     */
    public final int i;
    public final kotlinx.coroutines.channels.Channel controller;

    public PasswordDialogCancelListener(kotlinx.coroutines.channels.Channel pdfLock, int i) {
        this.i = i;
        this.controller = pdfLock;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        kotlinx.coroutines.channels.SendChannel lock = this.controller;
        switch (i) {
            case 0: {
                int i = SignCameraScannerActivity.ZERO_VALUE;
                // offer does not suspend, so it can run inside the dialog callback. When the
                // channel cannot take the element at once, the element is dropped and false is
                // returned; for example, this happens on a rendezvous channel with no receiver
                // waiting.
                Object result = lock.offer(null);
                boolean failed = Boolean.FALSE.equals(result);
                return;
            }
            case 1: {
                int i = WatermarkActivity.DEFAULT_FLAGS;
                Object result = lock.offer(null);
                boolean failed = Boolean.FALSE.equals(result);
                return;
            }
            case 2: {
                int i = AddPdfPageNumbersActivity.ZERO_INDEX;
                Object result = lock.offer(null);
                boolean failed = Boolean.FALSE.equals(result);
                return;
            }
            default: {
                int i = SplitPdfPagesActivity.DEFAULT_FLAG;
                Object result = lock.offer(null);
                boolean failed = Boolean.FALSE.equals(result);
                return;
            }
        }
    }
}
