package app.pdf.operators;

import java.util.ArrayList;

import com.itextpdf.text.pdf.PdfLiteral;

/** A content-stream operator handler, registered by operator name in OrganizePdfBinding. */
public interface StickerBitmapSource {
    /**
     * host is the binding that looked up this handler by the operator's name; operands are passed
     * as an untyped list.
     */
    void apply(OrganizePdfBinding host, PdfLiteral operator, ArrayList operands);
}
