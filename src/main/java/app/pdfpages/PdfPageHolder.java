/*
 * A row holder with a coroutine scope bound to the main dispatcher, plus a static helper that
 * renders one PDF page to a bitmap through Pdfium. The helper opens the URI read-only through the
 * content resolver and opens the document with the password when it is non-empty. It renders the
 * page at its reported width and height and closes both the document and the descriptor. Any
 * Exception is printed and gives null, and a null descriptor also gives null.
 */
package app.pdfpages;

import androidx.recyclerview.widget.RecyclerView;


import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;


public final class PdfPageHolder extends RecyclerView.ViewHolder {
    public final kotlinx.coroutines.CoroutineScope scope;

    public PdfPageHolder(View view) {
        super(view);
        // The scope runs on the main dispatcher, so any work launched in it may touch views.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
    }

    // Renders one page of the PDF into a bitmap; returns null when the file cannot be opened or rendered.
    public static final Bitmap renderPage(PdfPageHolder holder, Context context, Uri uri, int pageIndex, String password) {
        PdfiumCore core = new PdfiumCore(context);
        // A null or empty password falls to the second branch, which opens the document with a
        // null password and is otherwise identical.
        if (password != null && password.length() != 0) {
            try {
                ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                if (descriptor == null) {
                    return null;
                }
                Bitmap bitmap;
                try {
                    PdfDocument document = core.newDocument(descriptor, password);
                    // pageIndex is zero-based, and the page must be opened before its size is
                    // queried and it is rendered.
                    core.openPage(document, pageIndex);
                    int width = core.getPageWidth(document, pageIndex);
                    int height = core.getPageHeight(document, pageIndex);
                    // The bitmap matches the page's own width and height, so its memory grows with
                    // page size.
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    core.renderPageBitmap(document, bitmap, pageIndex, 0, 0, width, height, false);
                    core.closeDocument(document);
                } catch (Throwable e) {
                    // closeFinally closes the descriptor and adds any close failure to e as
                    // suppressed before rethrowing. An Exception then reaches the outer catch,
                    // while an Error propagates to the caller.
                    kotlin.io.CloseableKt.closeFinally(descriptor, e);
                    throw e;
                }
                // On success the descriptor is closed only after the document is closed.
                descriptor.close();
                return bitmap;
            } catch (Exception e2) {
                // The exception is swallowed here, and control falls through to the final return
                // null.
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
                    PdfDocument document = core.newDocument(descriptor, null);
                    core.openPage(document, pageIndex);
                    int width = core.getPageWidth(document, pageIndex);
                    int height = core.getPageHeight(document, pageIndex);
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    core.renderPageBitmap(document, bitmap, pageIndex, 0, 0, width, height, false);
                    core.closeDocument(document);
                } catch (Throwable e) {
                    kotlin.io.CloseableKt.closeFinally(descriptor, e);
                    throw e;
                }
                descriptor.close();
                return bitmap;
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        // This line is reached only after a caught exception in either branch.
        return null;
    }
}
