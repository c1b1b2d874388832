/*
 * Handles a button of ImageWatermarkActivity's storage permission dialog, with the action fixed at
 * construction rather than taken from the clicked button index. Action 0 opens the app's details
 * page in system settings with request code 1000, so the return arrives in the activity's
 * onActivityResult. Any other value asks again for read and write external storage under the
 * activity's storagePermissionRequestCode.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixletra.name_signature.activities.ImageWatermarkActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int switching_field;
    public final ImageWatermarkActivity activity;

    public PermissionDialogListener(ImageWatermarkActivity activity, int which) {
        this.switching_field = which;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ImageWatermarkActivity activity = this.activity;
        int action = this.switching_field;
        switch (action) {
            case 0: {
                // open the app's system settings page so the permission can be granted there
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, 1000);
                return;
            }
            default:
                // The user's answer comes back through the activity's onRequestPermissionsResult
                // with storagePermissionRequestCode.
                activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.storagePermissionRequestCode);
        }
    }
}
