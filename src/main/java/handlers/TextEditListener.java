package handlers;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import script.ScriptBridge;

/**
 * Once the page is ready, puts the given text on it as a text annotation.
 */
public final class TextEditListener implements Function1<PdfViewer, Unit> {
    public final PdfViewMainActivity activity;
    public final String text;

    public TextEditListener(PdfViewMainActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Unit invoke(PdfViewer viewer) {
        // Each call sends one addText call with the stored text to the web view of the viewer
        // passed in.
        ScriptBridge.evaluate(viewer.webView, ScriptBridge.buildCall("addText", new Object[]{this.text}, null));
        return Unit.INSTANCE;
    }
}
