package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.activities.PDFViewer_Activity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * "Next" of the viewer's add-text dialog: closes the dialog and opens the document editor, where
 * text is added to PDF documents.
 */
public final class AddTextNextClickListener implements View.OnClickListener {
    public final PDFViewer_Activity activity;
    public final Dialog dialog;

    public AddTextNextClickListener(PDFViewer_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before leaving, so it is not left attached to this activity's
        // window.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, FASDocumentViewer.class);
        // The key and value have to match what FASDocumentViewer reads; here the document type is
        // "pdf".
        intent.putExtra("document_type", "pdf");
        this.activity.startActivity(intent);
    }
}
