/*
 * Click handler for a dialog option in TextScannerActivity that closes the dialog and starts a
 * camera capture into a file. If camera permission is already held, it asks the activity for an
 * image file, exposes that file through a FileProvider URI and launches the system capture intent.
 * Otherwise it requests the permission instead.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ixletra.name_signature.activities.TextScannerActivity;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final TextScannerActivity activity;
    
    public CameraCaptureListener(final TextScannerActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        final int default_CODE = TextScannerActivity.DEFAULT_CODE;
        final TextScannerActivity activity = this.activity;
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
            final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                File imageFile = null;
                try {
                    imageFile = activity.createImageFile();
                }
                catch (IOException ex) {}
                // When createImageFile throws or returns null, nothing is launched and the click
                // ends silently.
                if (imageFile != null) {
                    // The "output" extra tells the camera app to write the full image to this
                    // content URI. The authority is the package name plus ".provider" and must
                    // match a FileProvider declared for the app, or getUriForFile throws.
                    intent.putExtra("output", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imageFile));
                    activity.startActivityForResult(intent, 1);
                }
            }
        }
        else {
            // The answer reaches the activity's onRequestPermissionsResult with request code 100.
            // This click does not retry the capture itself.
            androidx.core.app.ActivityCompat.requestPermissions(activity, activity.cameraPermissions, 100);
        }
    }
}
