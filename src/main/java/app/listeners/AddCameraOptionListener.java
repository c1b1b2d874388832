package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * Add-document sheet: takes a photo with the scanner; the cropped picture comes back on request 65242 and becomes a one-page document.
 */
public final class AddCameraOptionListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;
    public final Dialog sheet;

    public AddCameraOptionListener(FASDocumentViewer viewer, Dialog sheet) {
        this.viewer = viewer;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // The sheet is closed before the scanner starts.
        this.sheet.dismiss();
        // The viewer matches the result by request code 65242, so that number must be the same on
        // both sides.
        this.viewer.startActivityForResult(new Intent(this.viewer, Scanner_Activity.class).putExtra("cropOnly", true), 65242);
    }
}
