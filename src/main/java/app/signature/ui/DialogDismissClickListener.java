package app.signature.ui;

import android.view.View;

import com.ixletra.name_signature.activities.OrganizePDFActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;

/**
 * Closes a dialog from a view click; the default mode cancels instead, which also fires any cancel
 * listener.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final j.k dialog;
    public final int mode;

    public DialogDismissClickListener(j.k alertDialog2, int i) {
        this.mode = i;
        this.dialog = alertDialog2;
    }

    @Override
    public final void onClick(View v) {
        j.k dialog = this.dialog;
        switch (mode) {
            case 0: {
                int i = SignatureScannerActivity.FLAG_NONE;
                // Only mode 0 asserts the dialog is not null before dismissing.
                O9.h_2.f(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                int i = OrganizePDFActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            default: {
                int i = OrganizePDFActivity.DEFAULT_FLAG;
                dialog.cancel();
                return;
            }
        }
    }
}
