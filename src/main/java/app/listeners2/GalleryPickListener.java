/*
 * A click closes the dialog and asks the system image picker for one picture; the answer arrives
 * in TextScannerActivity's onActivityResult.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ixletra.name_signature.activities.TextScannerActivity;

/**
 * "Gallery" in the text scanner's source dialog: picks an image (request 12323).
 */
public final class GalleryPickListener implements View.OnClickListener {
    public final TextScannerActivity activity;
    public final Dialog dialog;

    public GalleryPickListener(TextScannerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // ACTION_PICK on the external images collection opens a chooser of stored pictures.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // TextScannerActivity must check for 12323 in onActivityResult to tell this result apart.
        activity.startActivityForResult(intent, 12323);
    }
}
