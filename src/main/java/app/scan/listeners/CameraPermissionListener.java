/*
 * Dismisses its dialog, then starts the camera scanner screen for a result if the CAMERA
 * permission is already granted. Otherwise it asks for the activity's camera permissions. The
 * activity receives the scanner result under request code 1 and the permission answer under
 * request code 100.
 */
package app.scan.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.ScanSignActivity;
import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class CameraPermissionListener implements View.OnClickListener {
    public final ScanSignActivity activity;
    public final Dialog dialog;

    public CameraPermissionListener(ScanSignActivity penSignActivity, Dialog dialog) {
        this.activity = penSignActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it is gone whichever branch runs.
        dialog.dismiss();

        int state = ScanSignActivity.INITIAL_STATE;

        ScanSignActivity activity = this.activity;
        activity.getClass();

        // Zero is PackageManager.PERMISSION_GRANTED, so any other value takes the request branch.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {

            Intent intent = new Intent(activity, SignCameraScannerActivity.class);
            activity.startActivityForResult(intent, 1);

        } else {
            ActivityCompat.requestPermissions(activity, activity.cameraPermissions, 100);
        }
    }
}
