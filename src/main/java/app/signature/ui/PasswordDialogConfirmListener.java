/*
 * Handles a dialog button by offering null to a channel, like PasswordDialogCancelListener does,
 * so pressing this button reports that no password was given. The mode selects one of four
 * branches, and they all send the same null.
 */
package app.signature.ui;

import android.content.DialogInterface;

import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity;
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

public final class PasswordDialogConfirmListener implements DialogInterface.OnClickListener {
    public final kotlinx.coroutines.channels.Channel controller;
    /**
     * Fixed at construction; values other than 0, 1 and 2 share the default branch.
     */
    public final int mode;

    public PasswordDialogConfirmListener(kotlinx.coroutines.channels.Channel pdfLock, int i) {
        this.mode = i;
        this.controller = pdfLock;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        kotlinx.coroutines.channels.SendChannel lock = this.controller;
        switch (mode) {
            case 0: {
                int i = SignCameraScannerActivity.ZERO_VALUE;
                // offer returns at once without suspending, so the button callback is never
                // blocked. If the channel cannot accept the element right now, the null is dropped
                // and false is returned.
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
