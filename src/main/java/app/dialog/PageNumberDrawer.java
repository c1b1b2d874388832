/*
 * Stamps a page number near the bottom of each PDF page that a PdfWriter finishes. Once registered
 * with setPageEvent, the writer calls onEndPage once per page. The type chosen at construction
 * picks a switch branch, and the other callbacks do nothing.
 */
package app.dialog;

import com.itextpdf.text.Document;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

/**
 * Page event handler whose only active callback is onEndPage, which stamps the page number on every page;
 * the other callbacks are intentionally empty.
 */
public final class PageNumberDrawer extends PdfPageEventHelper {
    /**
     * Selects the switch branch in onEndPage. Every branch runs the same steps, so 0, 1 and any
     * other value give the same footer.
     */
    public final int type;

    public PageNumberDrawer(int type) {
        this.type = type;
    }

    @Override
    public final void onOpenDocument(final PdfWriter writer, final Document document) {

    }

    @Override
    public final void onEndPage(final PdfWriter writer, final Document document) {
        // Draws the current page number as a centred footer
        switch (this.type) {
            case 0:

                PdfContentByte cb = writer.getDirectContent();
                // getPageNumber is the writer's current page, counted from 1, so the first page
                // shows 1.
                String pageN = String.format("%d", writer.getPageNumber());

                // Alignment 1 centres the phrase on x = 215 + 85 = 300 points, about half of a
                // 595-point A4 width, at y = 62 points above the bottom edge. The last argument is
                // the rotation in degrees.
                ColumnText.showTextAligned(cb, 1, new Phrase(pageN), (215 + 85), 62, 1);

                break;
            case 1:

                PdfContentByte cb1 = writer.getDirectContent();
                String pageN1 = String.format("%d", writer.getPageNumber());

                ColumnText.showTextAligned(cb1, 1, new Phrase(pageN1), (215 + 85), 62, 1);

                break;
            default:

                PdfContentByte cb2 = writer.getDirectContent();
                String pageN2 = String.format("%d", writer.getPageNumber());

                ColumnText.showTextAligned(cb2, 1, new Phrase(pageN2), (215 + 85), 62, 1);

                break;
        }
    }

    @Override
    public final void onStartPage(final PdfWriter writer, final Document document) {
    }

    @Override
    public final void onParagraph(final PdfWriter writer, final Document document, final float paragraphPosition) {
    }

    @Override
    public final void onParagraphEnd(final PdfWriter writer, final Document document, final float paragraphPosition) {
    }

    @Override
    public final void onGenericTag(final PdfWriter writer, final Document document, final Rectangle rect, final String text) {
    }

    @Override
    public final void onCloseDocument(final PdfWriter writer, final Document document) {
    }
}
