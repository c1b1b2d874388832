/*
 * Handles the tap that takes a photo for the document: it closes the chooser dialog, then either
 * launches a camera app that writes into a fresh file from the activity or, without camera
 * permission, asks for it.
 */
package app.scan.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ixletra.name_signature.SignDocumentActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class CameraCaptureClickListener implements View.OnClickListener {
    public final SignDocumentActivity activity;
    public final Dialog dialog;

    public CameraCaptureClickListener(SignDocumentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        ArrayList arrayList = SignDocumentActivity.presetItems;
        SignDocumentActivity signDocumentActivity = this.activity;
        // Zero is PackageManager.PERMISSION_GRANTED; otherwise the final line requests permissions
        // with request code 200 and no photo is taken on this tap.
        if (ContextCompat.checkSelfPermission(signDocumentActivity, "android.permission.CAMERA") == 0) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (intent.resolveActivity(signDocumentActivity.getPackageManager()) != null) {
                File file = null;
                try {
                    // An IOException leaves file null, so the method returns without launching
                    // anything.
                    file = signDocumentActivity.createImageFile();
                } catch (IOException e) {
                }
                if (file != null) {
                    // The "output" extra makes the camera write the full image to this content
                    // URI; the authority must match a declared FileProvider, else getUriForFile
                    // throws.
                    intent.putExtra("output", FileProvider.getUriForFile(signDocumentActivity, signDocumentActivity.getPackageName() + ".provider", file));
                    signDocumentActivity.startActivityForResult(intent, 1001);
                    return;
                }
                return;
            }
            return;
        }
        ActivityCompat.requestPermissions(signDocumentActivity, signDocumentActivity.requiredPermissions, 200);
    }
}
