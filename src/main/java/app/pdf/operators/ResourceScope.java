/*
 * Resolves a key through the dictionaries in operators from the last added to the first, skipping
 * nulls, and falls back to its own entries when none of them has the key. processContentStream
 * pushes and pops that list around each stream.
 */
package app.pdf.operators;

import java.util.ArrayList;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfDictionary;

public final class ResourceScope extends PdfDictionary {

    public final ArrayList operators = new ArrayList();

    @Override
    public PdfObject getDirectObject(final PdfName key) {
        // innermost scope first
        for (int i = operators.size() - 1; i >= 0; --i) {
            final PdfDictionary resources = (PdfDictionary) operators.get(i);
            if (resources != null) {
                final PdfObject result = resources.getDirectObject(key);
                if (result != null) {
                    return result;
                }
            }
        }
        return super.getDirectObject(key);
    }

}
