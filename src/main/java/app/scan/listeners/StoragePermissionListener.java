/*
 * Dismisses its dialog, then opens the gallery picker. Only on API 23 to 28 (M to P) does it first
 * check read permission through PermissionUtils. If that permission is not granted, it requests
 * read and write external storage. On any other version it goes straight to the picker.
 */
package app.scan.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.ixletra.name_signature.ScanSignActivity;

import app.messaging.PermissionUtils;

public final class StoragePermissionListener implements View.OnClickListener {

        public final ScanSignActivity activity;
        public final Dialog dialog;

        public StoragePermissionListener(ScanSignActivity penSignActivity, Dialog dialog) {
            this.activity = penSignActivity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            int sdkVersion = Build.VERSION.SDK_INT;
            ScanSignActivity activity = this.activity;

            // The range is inclusive, API 23 through 28. API 29 and later, and anything below 23,
            // skip the permission step.
            if (sdkVersion >= Build.VERSION_CODES.M && sdkVersion <= Build.VERSION_CODES.P) {

                activity.getClass();

                String[] permissions = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                if (sdkVersion >= Build.VERSION_CODES.M) {
                    // Only the read permission is checked, but both read and write are requested
                    // when it is missing.
                    if (PermissionUtils.checkScanSignReadPermission(activity) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestScanSignPermissions(activity, permissions);
                    }
                }
                // The picker opens right after the request is sent, without waiting for the user's
                // answer.
                activity.pickImageFromGallery();
            } else {
                activity.pickImageFromGallery();
            }
        }
    }
