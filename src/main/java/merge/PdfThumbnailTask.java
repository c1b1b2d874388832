/*
 * Coroutine body that renders the first page of a PDF Uri into a bitmap with the holder's Pdfium
 * instance. The steps run in a fixed order: descriptor from the activity's content resolver,
 * Pdfium document, page 0 opened before its size is read and rendered, document closed, then
 * descriptor closed. A null descriptor or any Exception yields null instead of a bitmap.
 */
package merge;


import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;


public final class PdfThumbnailTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MergePdfViewHolder holder;
    public final MergePdfActivity activity;
    public final Uri uri;

    public PdfThumbnailTask(kotlin.coroutines.Continuation continuation, MergePdfViewHolder mergePdfViewHolder, Uri uri, MergePdfActivity mergePdfActivity) {
        super(2, continuation);
        this.holder = mergePdfViewHolder;
        this.activity = mergePdfActivity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PdfThumbnailTask) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PdfThumbnailTask(completion, holder, uri, activity);
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        // Rethrows a failure the coroutine was resumed with, before any file work starts.
        kotlin.ResultKt.throwOnFailure(receiver);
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
                // A failure to open the document is not caught here as it is in the page-count
                // task; after the descriptor is closed it reaches the outer catch and yields null.
                PdfDocument pdfDocument = instance.newDocument(parcelFileDescriptor, null);
                try {
                    // Page 0 is opened first so that its width, height and rendering can be read
                    // from Pdfium.
                    instance.openPage(pdfDocument, 0);
                    final int i2 = instance.getPageWidth(pdfDocument, 0);
                    int i = instance.getPageHeight(pdfDocument, 0);
                    // The bitmap matches the page size, so a 612 by 792 page gives 484,704 pixels,
                    // about 1.9 MB at four bytes each.
                    bitmapCreateBitmap = Bitmap.createBitmap(i2, i, Bitmap.Config.ARGB_8888);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                    // Draws page 0 from origin 0,0 over the full bitmap size, leaving out
                    // annotations because the last flag is false.
                    viewHolder.pdfiumCore.renderPageBitmap(pdfDocument, bitmapCreateBitmap, 0, 0, 0, i2, i, false);
                } finally {
                    // The document is closed whether or not rendering succeeded.
                    instance.closeDocument(pdfDocument);
                }
            } catch (Throwable th) {
                // Closes the descriptor, keeping the original failure
                kotlin.io.CloseableKt.closeFinally(parcelFileDescriptor, th);
                throw th;
            }
            parcelFileDescriptor.close();
            return bitmapCreateBitmap;
        } catch (Exception e) {
            // Any Exception from opening, rendering or closing is logged, and the row simply gets
            // no thumbnail.
            e.printStackTrace();
            return null;
        }

    }
}
