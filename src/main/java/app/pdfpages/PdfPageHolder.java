package app.pdfpages;

import M0.n0_2;

import Y9.G_2;
import Y9.y_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import da.n_2;

/**
 * View holder that owns a coroutine scope; renderPage itself is static and takes the holder only
 * as an argument.
 */
public final class PdfPageHolder extends n0_2 {
    public final da.e_2 scope;

    public PdfPageHolder(View view) {
        super(view);
        fa.e_2 dispatcher = G_2.a;
        this.scope = y_2.a(n_2.a);
    }

    // Renders one page of the PDF into a bitmap; returns null when the file cannot be opened or rendered.
    public static final Bitmap renderPage(PdfPageHolder holder, Context context, Uri uri, int pageIndex, String password) {
        PdfiumCore core = new PdfiumCore(context);
        // An empty password is treated like no password, so the document is opened with null.
        if (password != null && password.length() != 0) {
            try {
                ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                // A provider may return no descriptor; that case returns null without rendering.
                if (descriptor == null) {
                    return null;
                }
                Bitmap bitmap;
                try {
                    PdfDocument document = core.l(descriptor, password);
                    core.m(document, pageIndex);
                    int width = core.i(document, pageIndex);
                    int height = core.e(document, pageIndex);
                    // The bitmap takes the page's own size, so large pages give large ARGB_8888
                    // bitmaps at four bytes per pixel.
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    core.o(document, bitmap, pageIndex, 0, 0, width, height, false);
                    core.a(document);
                } catch (Throwable e) {
                    // On failure the descriptor is closed with the error attached before
                    // rethrowing, so the outer catch sees the original error.
                    android.support.v4.media.session.a_2.j(descriptor, e);
                    throw e;
                }
                descriptor.close();
                return bitmap;
            } catch (Exception e2) {
                // Any failure, such as a wrong password or a bad page index, is only printed and
                // the method falls through to return null.
                e2.printStackTrace();
            }
        } else {
            try {
                ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                if (descriptor == null) {
                    return null;
                }
                Bitmap bitmap;
                try {
                    PdfDocument document = core.l(descriptor, null);
                    core.m(document, pageIndex);
                    int width = core.i(document, pageIndex);
                    int height = core.e(document, pageIndex);
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    core.o(document, bitmap, pageIndex, 0, 0, width, height, false);
                    core.a(document);
                } catch (Throwable e) {
                    android.support.v4.media.session.a_2.j(descriptor, e);
                    throw e;
                }
                descriptor.close();
                return bitmap;
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        return null;
    }
}
