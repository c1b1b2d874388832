/*
 * Shows a short toast when the camera rationale dialog is cancelled; its text is the string
 * resource id stored under "not_granted_message" in the dialog's arguments.
 */
package com.ixletra.name_signature.documentscanner;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

/**
 * Cancel on the camera rationale dialog: tells that the permission was not granted.
 */
public final class PermissionCancelListener implements DialogInterface.OnClickListener {
    public final DialogFragment dialog;
    public final Bundle args;

    public PermissionCancelListener(DialogFragment dialog, Bundle args) {
        this.dialog = dialog;
        this.args = args;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // requireContext throws IllegalStateException once the fragment is detached, and getInt
        // gives 0 for a missing key, which Toast cannot resolve as a string resource.
        Toast.makeText(dialog.requireContext(), args.getInt("not_granted_message"), Toast.LENGTH_SHORT).show();
    }
}
