package listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfImageObject;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Content-parser listener of the "extract images" export: every image met on a page is decoded
 * and saved as Images_<n>.png (n counts all images found so far), and its Uri is added to the
 * list. Text is ignored; an image that cannot be decoded is skipped.
 */
public final class ValueCycleListener implements RenderListener {
    public final PdfToImagesActivity activity;
    /**
     * Shared across pages, so names stay unique for the whole export: after 3 saved images the
     * next file is Images_3.
     */
    public final Ref.IntRef count;
    public final ArrayList images;
    public final int totalPages;

    public ValueCycleListener(PdfToImagesActivity activity, Ref.IntRef count, ArrayList images, int totalPages) {
        this.activity = activity;
        this.count = count;
        this.images = images;
        this.totalPages = totalPages;
    }

    /**
     * RenderListener requires the text callbacks; text plays no part in the export.
     */
    @Override
    public void beginTextBlock() {
    }

    @Override
    public void renderText(TextRenderInfo renderInfo) {
    }

    @Override
    public void endTextBlock() {
    }

    @Override
    public void renderImage(ImageRenderInfo renderInfo) {
        // Any exception skips only this image, so parsing goes on with the rest of the page.
        try {
            PdfImageObject image = renderInfo.getImage();
            if (image == null) {
                return;
            }
            byte[] bytes = image.getImageAsBytes();
            // decodeByteArray returns null for bytes it cannot decode, and that image is skipped.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                return;
            }
            images.add(PdfToImagesActivity.saveBitmapAsPng(activity, bitmap, "Images_" + count.element));
            // Incremented only after the save returns, so skipped images leave no gap in the
            // numbering.
            count.element++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
