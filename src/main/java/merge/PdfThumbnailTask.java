package merge;

import A9.l_2;
import E9.c_2;
import G9.j_2;
import N9.p_2;
import Y9.w_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import j1.B_2;

/**
 * Coroutine body that renders page 0 of the PDF at uri into a bitmap. It returns null on any
 * exception.
 */
public final class PdfThumbnailTask extends j_2 implements p_2 {
    public final MergePdfViewHolder holder;
    public final MergePdfActivity activity;
    public final Uri uri;

    public PdfThumbnailTask(c_2 continuation, MergePdfViewHolder mergePdfViewHolder, Uri uri, MergePdfActivity mergePdfActivity) {
        super(2, continuation);
        this.holder = mergePdfViewHolder;
        this.activity = mergePdfActivity;
        this.uri = uri;
    }

    @Override
    public final Object e(Object value, Object continuation) {
        return ((PdfThumbnailTask) h((c_2) continuation, (w_2) value)).l(l_2.a);
    }

    @Override
    public final c_2 h(c_2 completion, Object value) {
        return new PdfThumbnailTask(completion, holder, uri, activity);
    }

    @Override
    public final Object l(Object receiver) {
        B_2.I(receiver);
        Context context = this.activity;
        Uri uri = this.uri;
        MergePdfViewHolder viewHolder = this.holder;
        PdfiumCore instance = viewHolder.pdfiumCore;
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) {
                return null;
            }
            Bitmap bitmapCreateBitmap;
            try {
                // Unlike PdfPageCountTask, a failed open is not caught here. It passes through the
                // catch below and ends as null.
                PdfDocument pdfDocument = instance.l(parcelFileDescriptor, null);
                try {
                    instance.m(pdfDocument, 0);
                    final int i2 = instance.i(pdfDocument, 0);
                    int i = instance.e(pdfDocument, 0);
                    // The bitmap takes page 0's size at 4 bytes per pixel, so 612 by 792 needs
                    // 1,939,104 bytes.
                    bitmapCreateBitmap = Bitmap.createBitmap(i2, i, Bitmap.Config.ARGB_8888);
                    O9.h_2.e(bitmapCreateBitmap, "createBitmap(...)");
                    viewHolder.pdfiumCore.o(pdfDocument, bitmapCreateBitmap, 0, 0, 0, i2, i, false);
                } finally {
                    // a(pdfDocument) runs in finally, even when sizing or drawing throws.
                    instance.a(pdfDocument);
                }
            } catch (Throwable th) {
                // Closes the descriptor, keeping the original failure
                android.support.v4.media.session.a_2.j(parcelFileDescriptor, th);
                throw th;
            }
            parcelFileDescriptor.close();
            return bitmapCreateBitmap;
        } catch (Exception e) {
            // Any exception, including running out of memory for the bitmap's Exception path or a
            // failed close, gives null.
            e.printStackTrace();
            return null;
        }

    }
}
