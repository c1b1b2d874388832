/*
 * Closes a given AlertDialog when a view is clicked, and the mode chooses between a plain dismiss
 * and a cancel.
 */
package app.signature.ui;

import android.view.View;

import com.ixletra.name_signature.activities.OrganizePDFActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final int mode;

    public DialogDismissClickListener(androidx.appcompat.app.AlertDialog alertDialog2, int i) {
        this.mode = i;
        this.dialog = alertDialog2;
    }

    @Override
    public final void onClick(View v) {
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        // Modes 0 and 1 both dismiss, and every other mode cancels.
        switch (mode) {
            case 0: {
                int i = SignatureScannerActivity.FLAG_NONE;
                // Throws at once if no dialog was given, rather than failing on the dismiss call.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                int i = OrganizePDFActivity.DEFAULT_SELECTION;
                dialog.dismiss();
                return;
            }
            default: {
                int i = OrganizePDFActivity.DEFAULT_SELECTION;
                // Unlike dismiss, cancel also runs the dialog's cancel listener before closing it,
                // so code that waits on a cancel is reached only through this branch.
                dialog.cancel();
                return;
            }
        }
    }
}
