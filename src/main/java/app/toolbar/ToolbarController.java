/*
 * Builds a PDF one bitmap-filled page at a time. Each page goes first to the platform PdfDocument,
 * and to a pdfbox document when that throws IllegalStateException or LinkageError. Callers set
 * pdfDocument and outputPath, call addPage for each page, then call finishDocument once.
 */
package app.toolbar;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.util.SizeF;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Kind 3 writes a PDF page by page: each page has the given size in points and shows one bitmap
 * scaled over the whole page.
 */
public final class ToolbarController {
    public final int kind;
    /**
     * Counts the pages added, starting at 0, and gives the number of the next platform page.
     */
    public int state;
    public PdfDocument pdfDocument;
    public String outputPath;
    // Where the platform PdfDocument cannot run, the pages go to pdfbox instead.
    private PDDocument fallback;

    public ToolbarController(int kind, byte unused) {
        this.kind = kind;
    }

    public void addPage(SizeF size, Bitmap bitmap) throws IOException {
        try {
            addPlatformPage(size, bitmap);
        } catch (IllegalStateException | LinkageError e) {
            // The pdfbox document is made on the first failure and reused for later failing pages.
            if (this.fallback == null) {
                this.fallback = new PDDocument();
            }
            PDPage page = new PDPage(new PDRectangle(size.getWidth(), size.getHeight()));
            this.fallback.addPage(page);
            try (PDPageContentStream stream = new PDPageContentStream(this.fallback, page)) {
                // The image is stretched from the origin to the full page size, whatever the
                // bitmap's aspect ratio.
                stream.drawImage(LosslessFactory.createFromImage(this.fallback, bitmap), 0, 0, size.getWidth(), size.getHeight());
            }
            this.state++;
        }
    }

    private void addPlatformPage(SizeF size, Bitmap bitmap) {
        // Page sizes are rounded to whole points: 595.3 × 841.9 becomes 595 × 842, while the
        // bitmap is drawn into the unrounded rect.
        PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(
                Math.round(size.getWidth()), Math.round(size.getHeight()), this.state).create();
        PdfDocument.Page page = this.pdfDocument.startPage(info);
        page.getCanvas().drawBitmap(bitmap, null,
                new android.graphics.RectF(0, 0, size.getWidth(), size.getHeight()), null);
        this.pdfDocument.finishPage(page);
        this.state++;
    }

    public void finishDocument() throws IOException {
        // Once a pdfbox document exists, it is what gets saved, and try-with-resources closes it
        // after the save.
        if (this.fallback != null) {
            try (PDDocument document = this.fallback) {
                document.save(this.outputPath);
            }
            return;
        }
        try (FileOutputStream out = new FileOutputStream(this.outputPath)) {
            this.pdfDocument.writeTo(out);
        } finally {
            // The platform document is closed even when opening or writing the file throws.
            this.pdfDocument.close();
        }
    }
}
