/*
 * Handles a dialog button press for a SignatureScannerActivity: mode 0 hands the activity and
 * dialog to the activity's static confirmExit, and any other mode checks the activity is non-null
 * and just dismisses the dialog.
 */
package app.signature.ui;

import android.content.DialogInterface;

import com.ixletra.name_signature.scansign.SignatureScannerActivity;


public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final SignatureScannerActivity activity;
    public final int mode;

    public DialogButtonListener(SignatureScannerActivity signatureScannerActivity, int i) {
        mode = i;
        activity = signatureScannerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored; only the mode fixed at construction decides the action.
        SignatureScannerActivity signatureScannerActivity = activity;
        switch (mode) {
            case 0:
                SignatureScannerActivity.confirmExit(signatureScannerActivity, dialogInterface);
                return;
            default:
                int i2 = SignatureScannerActivity.FLAG_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signatureScannerActivity, "this$0");
                dialogInterface.dismiss();

        }
    }
}
