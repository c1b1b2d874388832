package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;

/**
 * Base of the PDF viewer's toolbar: a horizontal bar laid out from XML.
 */
public class GroupDocumentHost extends LinearLayout {

    public GroupDocumentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has read the XML attributes, so this overrides any orientation given
        // there.
        setOrientation(HORIZONTAL);
    }

    /**
     * Null until setupWith runs, so getPdfViewer returns null before then.
     */
    private PdfViewer pdfViewer;

    /** The viewer the bar's actions apply to. */
    public void setupWith(PdfViewer pdfViewer) {
        this.pdfViewer = pdfViewer;
    }

    public PdfViewer getPdfViewer() {
        return this.pdfViewer;
    }
}
