/*
 * Closes the add-document sheet, then opens the system document picker so the user can choose one
 * PDF, and starts it for a result from the viewer activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * Add-document sheet: picks a PDF, which comes back on request 24123 and is stored as the document.
 */
public final class AddFileOptionListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;
    public final Dialog sheet;

    public AddFileOptionListener(FASDocumentViewer viewer, Dialog sheet) {
        this.viewer = viewer;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        this.sheet.dismiss();
        // ACTION_OPEN_DOCUMENT goes through the Storage Access Framework, and CATEGORY_OPENABLE
        // limits the choices to files that can be opened as a stream.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        // The viewer tells this result from its other requests by the code 24123.
        this.viewer.startActivityForResult(intent, 24123);
    }
}
