package merge;

import A9.l_2;
import E9.c_2;
import G9.j_2;
import N9.p_2;
import Y9.w_2;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import j1.B_2;

/**
 * Coroutine body that counts the pages of the PDF at uri. It returns 0, not an exception, when
 * anything fails.
 */
public final class PdfPageCountTask extends j_2 implements p_2 {
    public final MergePdfViewHolder holder;
    public final Uri uri;
    public final MergePdfActivity activity;

    public PdfPageCountTask(c_2 continuation, MergePdfViewHolder mergePdfViewHolder, Uri uri, MergePdfActivity mergePdfActivity) {
        super(2, continuation);
        this.holder = mergePdfViewHolder;
        this.uri = uri;
        this.activity = mergePdfActivity;
    }

    @Override
    public final Object e(Object value, Object continuation) {
        return ((PdfPageCountTask) h((c_2) continuation, (w_2) value)).l(l_2.a);
    }

    @Override
    public final c_2 h(c_2 completion, Object value) {
        return new PdfPageCountTask(completion, holder, uri, activity);
    }

    @Override
    public final Object l(Object $result) {
        B_2.I($result);
        Uri uri = this.uri;
        MergePdfActivity context = this.activity;
        MergePdfViewHolder holder = this.holder;
        PdfiumCore instance = holder.pdfiumCore;
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            // A null descriptor counts as zero pages.
            if (parcelFileDescriptor == null) {
                return new Integer(0);
            }
            int pageCount;
            try {
                PdfDocument pdfDocument = null;
                try {
                    // A failed open is logged and counted as zero pages, and the descriptor is
                    // still closed below.
                    pdfDocument = instance.l(parcelFileDescriptor, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (pdfDocument != null) {
                    try {
                        pageCount = instance.c(pdfDocument);
                    } finally {
                        // a(pdfDocument) runs in finally, so it follows c() even when c() throws.
                        instance.a(pdfDocument);
                    }
                } else {
                    pageCount = 0;
                }
            } catch (Throwable th) {
                // Closes the descriptor, keeping the original failure
                android.support.v4.media.session.a_2.j(parcelFileDescriptor, th);
                throw th;
            }
            // This close runs only when nothing was thrown. On a throw, the catch above handles
            // the descriptor.
            parcelFileDescriptor.close();
            return new Integer(pageCount);
        } catch (Exception e2) {
            // Any exception from opening, counting or closing is logged and reported as 0 pages.
            e2.printStackTrace();
            return new Integer(0);
        }
    }
}
