/*
 * Click handler that starts FASDocumentViewer from the owning fragment with
 * FLAG_ACTIVITY_CLEAR_TOP (67108864). It then finishes the hosting activity, which removes it from
 * the back stack.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

public final class OpenDocumentListener implements View.OnClickListener {
    public final PdfListFragment owner;

    public OpenDocumentListener(PdfListFragment pdfListFragment) {
        this.owner = pdfListFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.owner.activity, (Class<?>) FASDocumentViewer.class);
        intent.setFlags(67108864);
        this.owner.startActivity(intent);
        this.owner.activity.finish();
    }
}
