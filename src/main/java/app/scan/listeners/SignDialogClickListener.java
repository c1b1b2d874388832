/*
 * Serves several dialog buttons of the signing screen by mode: two open this app's system settings
 * page with different request codes, one opens the signature scanner, and the rest just close the
 * dialog.
 */
package app.scan.listeners;

import android.content.Intent;
import android.net.Uri;

import com.ixletra.name_signature.SignDocumentActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;

public final class SignDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int mode;
    public final SignDocumentActivity activity;

    public SignDialogClickListener(SignDocumentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                Intent o = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                SignDocumentActivity activity = this.activity;
                // A package URI with the app's own package name makes the settings screen show
                // this app's details.
                o.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(o, 1000);
                return;
            case 1:
                Intent o2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                SignDocumentActivity activity2 = this.activity;
                o2.setData(Uri.fromParts("package", activity2.getPackageName(), null));
                // Mode 1 differs from mode 0 only in request code, 22 instead of 1000, letting
                // onActivityResult tell the two returns apart.
                activity2.startActivityForResult(o2, 22);
                return;
            case 2:
                SignDocumentActivity activity3 = this.activity;
                activity3.startActivity(new Intent(activity3, SignatureScannerActivity.class));
                // The activity's own dialog field is dismissed, not the dialog passed into
                // onClick.
                activity3.dialog.dismiss();
                return;
            default:
                this.activity.dialog.dismiss();
                return;
        }
    }
}
