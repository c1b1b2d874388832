/*
 * Fans iText page events out to a list of listeners: installed as a writer's page event, each
 * callback is forwarded with its arguments unchanged to every element of a, in list order.
 */
package w6;

import java.util.ArrayList;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPageEvent;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

/**
 * Every PdfPageEventHelper callback is overridden, so no inherited empty default runs instead of
 * the list.
 */
public final class a_2 extends PdfPageEventHelper implements PdfPageEvent {

    /**
     * Every element must implement PdfPageEvent or the cast in each method throws ClassCastException; a
     * null list throws NullPointerException on the first callback.
     */
    public ArrayList a;

    @Override
    public final void onGenericTag(PdfWriter pdfWriter, Document pdfDocument, Rectangle pageDimensions,
                        String txt) {
        // If a listener throws, later listeners miss this event and the exception reaches the
        // caller.
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            event.onGenericTag(pdfWriter, pdfDocument, pageDimensions, txt);
        }
    }

    @Override
    public final void onOpenDocument(PdfWriter pdfWriter, Document pdfDocument) {
        // Changing the list from inside a callback can make the iteration throw
        // ConcurrentModificationException.
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            event.onOpenDocument(pdfWriter, pdfDocument);
        }
    }

    @Override
    public final void onStartPage(PdfWriter pdfWriter, Document pdfDocument) {
        // iText raises this at the start of each page; an empty list makes it, like every method
        // here, a no-op.
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            event.onStartPage(pdfWriter, pdfDocument);
        }
    }

    @Override
    public final void onCloseDocument(PdfWriter pdfWriter, Document pdfDocument) {
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            // Passed to every listener, including any added after opening, since the list is read
            // at each call.
            event.onCloseDocument(pdfWriter, pdfDocument);
        }
    }

    @Override
    public final void onParagraph(PdfWriter pdfWriter, Document pdfDocument,
                        float width) {
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            // The float is passed through as received, with no conversion.
            event.onParagraph(pdfWriter, pdfDocument, width);
        }
    }

    @Override
    public final void onEndPage(PdfWriter pdfWriter, Document pdfDocument) {
        // Runs once per finished page, forwarding to each listener in turn.
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            event.onEndPage(pdfWriter, pdfDocument);
        }
    }

    @Override
    public final void onParagraphEnd(PdfWriter pdfWriter, Document pdfDocument,
                        float pageNumber) {
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            event.onParagraphEnd(pdfWriter, pdfDocument, pageNumber);
        }
    }

    @Override
    public final void onChapter(PdfWriter pdfWriter, Document pdfDocument,
                        float paragraphPosition, Paragraph title) {
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            // Title and position reach each listener unchanged.
            event.onChapter(pdfWriter, pdfDocument, paragraphPosition, title);
        }
    }

    @Override
    public final void onChapterEnd(PdfWriter pdfWriter, Document pdfDocument,
                        float paragraphPosition) {
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            event.onChapterEnd(pdfWriter, pdfDocument, paragraphPosition);
        }
    }

    @Override
    public final void onSection(PdfWriter pdfWriter, Document pdfDocument,
                        float paragraphPosition, int depth, Paragraph title) {
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            // Depth and title go through unchanged, so listeners can tell nested sections apart by
            // depth.
            event.onSection(pdfWriter, pdfDocument, paragraphPosition, depth, title);
        }
    }

    /**
     * Closing events for sections, chapters and paragraphs mirror their start events and forward
     * the same way.
     */
    @Override
    public final void onSectionEnd(PdfWriter pdfWriter, Document pdfDocument,
                        float paragraphPosition) {
        for (Object listener : a) {
            PdfPageEvent event = (PdfPageEvent) listener;
            event.onSectionEnd(pdfWriter, pdfDocument, paragraphPosition);
        }
    }
}
