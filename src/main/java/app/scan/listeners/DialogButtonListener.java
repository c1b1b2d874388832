/*
 * Button handler for several dialogs, with the behaviour chosen by an integer action code fixed at
 * construction. Codes 0 and 22 cancel the dialog. Every other code, including any value outside 0
 * to 24 through the default branch, dismisses it. Cancelling differs from dismissing in that the
 * platform also runs the dialog's cancel listener, if one is set. The button index passed as which
 * is never read, so positive, negative and neutral buttons that share one instance behave the
 * same.
 */
package app.scan.listeners;

import android.content.DialogInterface;

import com.ixletra.name_signature.JSPdfViewer.ExtendedToolBar;
import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.ScanSignActivity;
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity;
import com.ixletra.name_signature.activities.ImageWatermarkActivity;
import com.ixletra.name_signature.drawsign.DrawSignActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Action code read by the switch in onClick; it is final, so one instance always does the same
     * thing.
     */
    public final int action;

    public DialogButtonListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Many cases have identical bodies and differ only by code value. Merging or renumbering
        // them must keep each caller's code mapped to the same call, cancel or dismiss.
        switch (this.action) {
            case 0: {
                int state = ScanSignActivity.INITIAL_STATE;
                // This case calls cancel rather than dismiss, so any cancel listener on the dialog
                // also runs.
                dialogInterface.cancel();
                return;
            }
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3: {
                int state = ExtendedToolBar.NONE;
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                int state = PdfViewMainActivity.DEFAULT_MODE;
                dialogInterface.dismiss();
                return;
            }
            case 5: {
                int state = PdfViewMainActivity.DEFAULT_MODE;
                dialogInterface.dismiss();
                return;
            }
            case 6: {
                int state = PdfViewMainActivity.DEFAULT_MODE;
                dialogInterface.dismiss();
                return;
            }
            case 7: {
                int state = PdfViewMainActivity.DEFAULT_MODE;
                dialogInterface.dismiss();
                return;
            }
            case 8: {
                int state = PdfViewMainActivity.DEFAULT_MODE;
                dialogInterface.dismiss();
                return;
            }
            case 9: {
                int state = PdfViewMainActivity.DEFAULT_MODE;
                dialogInterface.dismiss();
                return;
            }
            case 10: {
                int state = PdfViewMainActivity.DEFAULT_MODE;
                dialogInterface.dismiss();
                return;
            }
            case 11: {
                int state = PdfViewMainActivity.DEFAULT_MODE;
                dialogInterface.dismiss();
                return;
            }
            case 12: {
                int state = PdfViewMainActivity.DEFAULT_MODE;
                dialogInterface.dismiss();
                return;
            }
            case 13:
                dialogInterface.dismiss();
                return;
            case 14:
                dialogInterface.dismiss();
                return;
            case 15:
                dialogInterface.dismiss();
                return;
            case 16:
                dialogInterface.dismiss();
                return;
            case 17:
                dialogInterface.dismiss();
                return;
            case 18:
                dialogInterface.dismiss();
                return;
            case 19:
                dialogInterface.dismiss();
                return;
            case 20:
                dialogInterface.dismiss();
                return;
            case 21: {
                int state = ImageWatermarkActivity.defaultFlag;
                dialogInterface.dismiss();
                return;
            }
            case 22: {
                int state = ImageWatermarkActivity.defaultFlag;
                // This is the second of the two codes that cancel. For example, a listener built
                // with 22 cancels, while one built with 21 dismisses.
                dialogInterface.cancel();
                return;
            }
            case 23: {
                int state = AddPdfPageNumbersActivity.ZERO_INDEX;
                dialogInterface.dismiss();
                return;
            }
            case 24: {
                int state = DrawSignActivity.initMarker;
                dialogInterface.dismiss();
                return;
            }
            // Reached for any code below 0 or above 24, such as -1 or 99, which therefore only
            // dismiss.
            default: {
                int state = DrawSignActivity.initMarker;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
