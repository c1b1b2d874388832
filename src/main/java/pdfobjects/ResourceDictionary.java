package pdfobjects;

import com.itextpdf.text.pdf.PdfDictionary;

/**
 * A PDF dictionary (iText 5's PdfDictionary): a stream's dictionary or a page's resources.
 */
public class ResourceDictionary extends PdfDictionary {
}
