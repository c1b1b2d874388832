/*
 * Stores a page's size in points and draws the page into a caller's bitmap, taking the PDF path
 * from its DocumentLoadResult. render first tries the platform PdfRenderer. If that throws a
 * runtime or linkage error, it draws with pdfbox instead; an IOException from either renderer is
 * only logged. With withElements set, it then scales a canvas from points to pixels and draws
 * every element by type through drawElement.
 */
package documents;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.SizeF;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentElement;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentPage;

import java.io.File;
import java.io.IOException;

/**
 * One page of a stored PDF. Its size is in points; element rects are in the same units, origin at
 * the page's top-left corner.
 */
public final class LoadedPage extends DocumentPage {
    /**
     * Serialized with the page, so pages read back keep their size without reopening the PDF.
     */
    @SerializedName("size")
    @Since(1.0)
    private SizeF size;

    public LoadedPage(int number, DocumentLoadResult document, float width, float height) {
        super(number, document);
        this.size = new SizeF(width, height);
    }

    @Override
    public SizeF getSize() {
        return this.size;
    }

    /**
     * Draws the page scaled to the bitmap, then, when withElements is set, the elements placed on
     * it (the export and the thumbnail need them; the editor shows them as views instead).
     */
    @Override
    public void render(Context context, Bitmap bitmap, boolean withElements) {
        // The document must be a DocumentLoadResult whose path was set by initObservable before
        // rendering.
        String path = ((DocumentLoadResult) getDocument()).path;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            PdfRenderer.Page page = renderer.openPage(getNumber());
            // With no clip and no transform, the page is scaled to fill the whole bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException | LinkageError e) {
            // Where the platform renderer cannot run, pdfbox draws the page.
            PDFBoxResourceLoader.init(context.getApplicationContext());
            try (PDDocument document = PDDocument.load(new File(path))) {
                // The scale is pixels per point: a 1224px-wide bitmap for a 612pt page gives 2.
                // The result is then stretched into the full bitmap, so its height also follows
                // the bitmap.
                Bitmap page = new PDFRenderer(document).renderImage(getNumber(), bitmap.getWidth() / this.size.getWidth());
                new Canvas(bitmap).drawBitmap(page, null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
                // The temporary page bitmap is freed once it has been copied.
                page.recycle();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if (!withElements) {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        float scale = bitmap.getWidth() / this.size.getWidth();
        // Width and height scale separately, so element rects in points land on the same spots as
        // the page. For example, a 612×792pt page in a 306×396px bitmap scales by 0.5 both ways.
        canvas.scale(scale, bitmap.getHeight() / this.size.getHeight());
        for (int i = 0; i < getElementCount(); i++) {
            drawElement(canvas, getElement(i));
        }
    }

    private static void drawElement(Canvas canvas, DocumentElement element) {
        RectF rect = element.getRect();
        Object data = element.getContent() != null ? element.getContent().getData() : null;
        // An element without a rect has no place on the page and is skipped.
        if (rect == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(element.getTextColor());
        // One tenth of the rect height, e.g. 2pt for a 20pt-tall checkmark.
        float stroke = rect.height() / 10.0f;
        switch (element.getType()) {
            case FASElementTypeText:
            case FASElementTypeCombField: {
                if (data == null) {
                    return;
                }
                // A font size of zero or less falls back to the rect height.
                float fontSize = element.getFontSize() > 0.0f ? element.getFontSize() : rect.height();
                paint.setTextSize(fontSize);
                paint.setLetterSpacing(element.getLetterSpace());
                Paint.FontMetrics metrics = paint.getFontMetrics();
                // ascent is negative, so this puts the first baseline one ascent below the padded
                // top. For example, top 100, padding 2 and ascent -18 give 120.
                float y = rect.top + element.getVerticalPadding() - metrics.ascent;
                for (String line : data.toString().split("\n")) {
                    canvas.drawText(line, rect.left + element.getHorizontalPadding(), y, paint);
                    // Lines advance by descent minus ascent with no extra leading, e.g. 5 - (-18)
                    // = 23.
                    y += metrics.descent - metrics.ascent;
                }
                return;
            }
            case FASElementTypeCheckmark: {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                Path path = new Path();
                // The three points are fractions of the rect, so the tick scales with the element.
                path.moveTo(rect.left + rect.width() * 0.1f, rect.top + rect.height() * 0.55f);
                path.lineTo(rect.left + rect.width() * 0.4f, rect.top + rect.height() * 0.85f);
                path.lineTo(rect.left + rect.width() * 0.9f, rect.top + rect.height() * 0.15f);
                canvas.drawPath(path, paint);
                return;
            }
            case FASElementTypeCross: {
                // drawLine always strokes, so the default fill style still draws lines at this
                // width.
                paint.setStrokeWidth(stroke);
                canvas.drawLine(rect.left, rect.top, rect.right, rect.bottom, paint);
                canvas.drawLine(rect.right, rect.top, rect.left, rect.bottom, paint);
                return;
            }
            case FASElementTypeDisc: {
                // The paint keeps its default fill style, so the disc is solid in the text colour.
                canvas.drawOval(rect, paint);
                return;
            }
            default: {
                // Signatures, initials, icons, images and stamps hold a bitmap.
                if (data instanceof Bitmap) {
                    // The bitmap is stretched into the rect, so its aspect ratio follows the rect.
                    canvas.drawBitmap((Bitmap) data, null, rect, new Paint(Paint.FILTER_BITMAP_FLAG));
                }
            }
        }
    }
}
