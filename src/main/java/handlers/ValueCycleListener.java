/*
 * Called with the PdfViewer, this hides the activity's progress bar. GONE, unlike INVISIBLE, also
 * frees the space the bar took in the layout.
 */
package handlers;

import android.view.View;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Once the page has loaded (kind 0), the loading bar goes away.
 */
public final class ValueCycleListener implements Function1<PdfViewer, Unit> {
    public final PdfViewMainActivity activity;
    public final int kind;

    public ValueCycleListener(PdfViewMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PdfViewer viewer) {
        this.activity.progressBar.setVisibility(View.GONE);
        // Function1 has to return a value to its Kotlin caller, so this returns Unit.
        return Unit.INSTANCE;
    }
}
