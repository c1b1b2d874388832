/*
 * Asks the system for the permission names stored under "permissions", using the code stored under
 * "request_code", when OK is pressed on the rationale dialog.
 */
package com.ixletra.name_signature.documentscanner;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

/**
 * OK on the camera rationale dialog: asks for the permissions in the dialog's arguments.
 */
public final class PermissionOkListener implements DialogInterface.OnClickListener {
    public final DialogFragment dialog;
    public final Bundle args;

    public PermissionOkListener(DialogFragment dialog, Bundle args) {
        this.dialog = dialog;
        this.args = args;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // requireActivity throws if the fragment is detached; the answer goes to that activity's
        // onRequestPermissionsResult with the same request code.
        ActivityCompat.requestPermissions(dialog.requireActivity(), args.getStringArray("permissions"), args.getInt("request_code"));
    }
}
