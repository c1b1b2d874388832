package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * Signature sheet: picks a picture of a signature; it comes back on request 1 and is cropped before it is placed.
 */
public final class SignatureGalleryListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;
    public final Dialog sheet;

    public SignatureGalleryListener(FASDocumentViewer viewer, Dialog sheet) {
        this.viewer = viewer;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // The sheet is closed first so it does not stay over the screen while the picker is open.
        this.sheet.dismiss();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 is how the returned picture is told apart from other results; the chooser
        // lets the user pick the app.
        this.viewer.startActivityForResult(Intent.createChooser(intent, "Select Image"), 1);
    }
}
