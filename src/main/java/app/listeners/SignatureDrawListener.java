package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.drawsign.DrawSignActivity;
import app.scan.listeners.SharedBitmapHolder;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * Signature sheet: draws a new signature; its saved file comes back to the picker launcher (recent_image_path) and is placed on the page.
 */
public final class SignatureDrawListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;
    public final Dialog sheet;

    public SignatureDrawListener(FASDocumentViewer viewer, Dialog sheet) {
        this.viewer = viewer;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // The sheet closes before drawing starts.
        this.sheet.dismiss();
        // true is set under SharedBitmapHolder.signKeyName, and the result comes back through
        // pickerLauncher rather than a request code.
        this.viewer.pickerLauncher.launch(new Intent(this.viewer, DrawSignActivity.class).putExtra(SharedBitmapHolder.signKeyName, true));
    }
}
