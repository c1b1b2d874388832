package app.toolbar;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.util.SizeF;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Kind 3 writes a PDF page by page: each page has the given size in points and shows one bitmap
 * scaled over the whole page.
 */
public final class ToolbarController {
    public final int kind;
    public int state;
    public PdfDocument pdfDocument;
    public String outputPath;

    public ToolbarController(int kind, byte unused) {
        this.kind = kind;
    }

    public void addPage(SizeF size, Bitmap bitmap) {
        PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(
                Math.round(size.getWidth()), Math.round(size.getHeight()), this.state).create();
        PdfDocument.Page page = this.pdfDocument.startPage(info);
        page.getCanvas().drawBitmap(bitmap, null,
                new android.graphics.RectF(0, 0, size.getWidth(), size.getHeight()), null);
        this.pdfDocument.finishPage(page);
        this.state++;
    }

    public void finishDocument() throws IOException {
        try (FileOutputStream out = new FileOutputStream(this.outputPath)) {
            this.pdfDocument.writeTo(out);
        } finally {
            this.pdfDocument.close();
        }
    }
}
