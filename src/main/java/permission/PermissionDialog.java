/*
 * Builds one AlertDialog at construction from the given texts, and show() displays it. The
 * positive button opens this app's system details settings page through startActivityForResult
 * with requestCode, so the activity hears when the user returns. The negative button only
 * dismisses.
 */
package permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Explains why a permission is needed; the positive button opens the app's settings page.
 */
public final class PermissionDialog {
    private final AlertDialog dialog;

    public PermissionDialog(Activity activity, String title, String message, String positive, String negative, int requestCode) {
        // The package Uri built from the activity's package name points the settings screen at
        // this app's own page.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (d, which) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)), requestCode))
                .setNegativeButton(negative, (d, which) -> d.dismiss())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
