/*
 * Called with the PdfViewer, this sets the activity's title view to the title given at
 * construction and does not read the viewer.
 */
package handlers;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Once the page has loaded, shows the document's title.
 */
public final class DocumentTitleListener implements Function1<PdfViewer, Unit> {
    public final PdfViewMainActivity activity;
    public final String title;

    public DocumentTitleListener(PdfViewMainActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public Unit invoke(PdfViewer viewer) {
        this.activity.getTitleView().setText(this.title);
        // Function1 has to return a value to its Kotlin caller, so this returns Unit.
        return Unit.INSTANCE;
    }
}
