/*
 * Closes the add-document sheet, then asks the viewer to start its conversion with the kind string
 * "doc".
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * Add-document sheet: converts a Word file to the document to sign.
 */
public final class AddDrawOptionListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;
    public final Dialog sheet;

    public AddDrawOptionListener(FASDocumentViewer viewer, Dialog sheet) {
        this.viewer = viewer;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        this.sheet.dismiss();
        // The kind string is passed on as it stands; the PowerPoint and Excel buttons make the
        // same call with "ppt" and "xxl".
        this.viewer.startDocConversion("doc");
    }
}
