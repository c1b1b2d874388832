/*
 * Renders page 0 of a PDF file into a bitmap at the page's own size and puts it in an ImageView.
 * The path is read from the fragment arguments in onCreate and used later in onCreateView. If the
 * path is absent or the document has no pages, the inflated view is returned without an image.
 * After the bitmap is set, a StickerBitmapSource built from the page size and the view is
 * registered as a global layout listener. Page, renderer and descriptor are closed in a finally
 * block.
 */
package app.pdf3;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import androidx.fragment.app.Fragment;

// Shows the first page of the PDF given in the "pdf_path" argument.
public final class PdfPageFragment extends Fragment {
    public String pdfPath;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments, pdfPath stays null and onCreateView skips rendering.
        if ((bundle = this.getArguments()) != null) {
            this.pdfPath = bundle.getString("pdf_path");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558578, container, false);
        View found = view.findViewById(2131363054);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        ImageView imageView = (ImageView) found;
        PdfRenderer.Page page = null;
        PdfRenderer renderer = null;
        ParcelFileDescriptor descriptor = null;
        try {
            String pdfPath = this.pdfPath;
            if (pdfPath != null) {
                descriptor = ParcelFileDescriptor.open(new File(pdfPath), 0x10000000);
                Intrinsics.checkNotNull(descriptor);
                renderer = new PdfRenderer(descriptor);
                if (renderer.getPageCount() > 0) {
                    page = renderer.openPage(0);
                    Intrinsics.checkNotNull(page);
                    // The page's width and height become the bitmap's pixel size, one pixel per
                    // page unit, so a 612 by 792 page gives a 612 by 792 bitmap.
                    int width = page.getWidth();
                    int height = page.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    // A null clip and a null transform draw the whole page scaled to fill the
                    // bitmap.
                    page.render(bitmap, null, null, 1);
                    imageView.setImageBitmap(bitmap);
                    StickerBitmapSource layoutListener = new StickerBitmapSource(width, height, imageView);
                    imageView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }
            }
        } catch (IOException iOException) {
            // An IOException from opening or reading the file is only printed; the view is still
            // returned, with no image.
            iOException.printStackTrace();
        } finally {
            // Closing runs in reverse order of opening: the page, then the renderer that produced
            // it, then the descriptor the renderer reads from.
            if (page != null) {
                page.close();
            }
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException closeException) {
                    // A failure while closing the descriptor leaves the method as the original
                    // checked IOException, not wrapped.
                    throw rethrow(closeException);
                }
            }
        }
        return view;
    }

    // Passes a checked exception on without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
