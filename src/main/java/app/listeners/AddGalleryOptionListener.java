package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * Add-document sheet: picks a picture (PNG or JPEG), which comes back on request 351271 and becomes a one-page document.
 */
public final class AddGalleryOptionListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;
    public final Dialog sheet;

    public AddGalleryOptionListener(FASDocumentViewer viewer, Dialog sheet) {
        this.viewer = viewer;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        this.sheet.dismiss();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpg", "image/jpeg"});
        // The pick goes through a chooser, and the viewer matches its result by request code
        // 351271.
        this.viewer.startActivityForResult(Intent.createChooser(intent, "Select Image"), 351271);
    }
}
