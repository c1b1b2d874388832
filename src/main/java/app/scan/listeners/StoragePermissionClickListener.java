/*
 * Asks for read storage permission on API 23 and above when it is missing, then opens the
 * signature chooser.
 */
package app.scan.listeners;

import android.os.Build;
import android.view.View;

import com.ixletra.name_signature.SignDocumentActivity;

import app.messaging.PermissionUtils;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final SignDocumentActivity activity;

    public StoragePermissionClickListener(SignDocumentActivity signDocumentActivity) {
        this.activity = signDocumentActivity;
    }

    @Override
    public void onClick(View view) {
        SignDocumentActivity signDocumentActivity = this.activity;
        String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE"};
        if (Build.VERSION.SDK_INT >= 23 && PermissionUtils.checkSignDocumentReadPermission(signDocumentActivity) != 0) {
            PermissionUtils.requestSignDocumentStoragePermissions(signDocumentActivity, strArr);
        }
        // Runs right after the request without waiting for the user's answer, so the chooser opens
        // even if permission is later denied.
        signDocumentActivity.showSignatureChooser();
    }
}
