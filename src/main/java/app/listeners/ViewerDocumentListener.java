package app.listeners;

import android.view.View;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * The document button offers the sources a document can be opened from.
 */
public final class ViewerDocumentListener implements View.OnClickListener {
    public final FASDocumentViewer viewer;

    public ViewerDocumentListener(FASDocumentViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        // Only the choices are shown here; the viewer opens whichever source is picked.
        this.viewer.showAddOptions();
    }
}
