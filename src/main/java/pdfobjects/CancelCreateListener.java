package pdfobjects;

import com.itextpdf.text.pdf.PdfName;

/**
 * A PDF name (iText 5's PdfName), here the name of a stream filter.
 */
public class CancelCreateListener extends PdfName {
    public CancelCreateListener(String name) {
        // The name is given without its leading slash, for example "FlateDecode".
        super(name);
    }
}
