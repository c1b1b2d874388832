/*
 * Answers a button of the permission rationale dialog using values stored in a Bundle. The
 * constructor used sets the mode. The (Bundle, dialog) order gives mode 0, which requests the
 * permissions listed in the bundle. The (dialog, Bundle) order gives mode 1, which shows a short
 * toast with a message resource from the bundle.
 */
package app.signature.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final Bundle args;
    public final SignCameraScannerActivity.PermissionRationaleDialog fragment;
    /**
     * 0 means request the permissions, and any other value means show the not-granted toast.
     */
    public final int mode;

    public PermissionRequestClickListener(Bundle bundle, SignCameraScannerActivity.PermissionRationaleDialog signinActivity) {
        this.mode = 0;
        this.args = bundle;
        this.fragment = signinActivity;
    }

    public PermissionRequestClickListener(SignCameraScannerActivity.PermissionRationaleDialog signinActivity, Bundle bundle) {
        this.mode = 1;
        this.fragment = signinActivity;
        this.args = bundle;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (mode) {
            case 0: {
                androidx.fragment.app.DialogFragment dialogFragment = fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Bundle bundle = args;
                // The "permissions" entry is required; a missing array throws
                // IllegalArgumentException instead of requesting nothing.
                String[] stringArray = bundle.getStringArray("permissions");
                if (stringArray == null) {
                    throw new IllegalArgumentException();
                }
                // The request goes through the host activity, so the answer reaches that
                // activity's callback with the code from "request_code", which is 0 when the key
                // is absent.
                androidx.core.app.ActivityCompat.requestPermissions(dialogFragment.requireActivity(), stringArray, bundle.getInt("request_code"));
                return;
            }
            default: {
                androidx.fragment.app.DialogFragment dialogFragment = fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // "not_granted_message" holds a string resource id, and the duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(dialogFragment.getActivity(), this.args.getInt("not_granted_message"), 0).show();
                return;
            }
        }
    }
}
