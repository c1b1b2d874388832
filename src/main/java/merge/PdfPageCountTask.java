/*
 * Coroutine body that counts the pages of one PDF Uri with the holder's Pdfium instance and
 * returns the count boxed as an Integer. It opens the Uri read-only through the activity's content
 * resolver, loads it as a Pdfium document, reads the page count, then closes the document and
 * after it the descriptor. Failures along the way end in a count of 0 instead of an exception, so
 * a 0 may mean either no pages or an unreadable file.
 */
package merge;


import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;


public final class PdfPageCountTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MergePdfViewHolder holder;
    public final Uri uri;
    public final MergePdfActivity activity;

    public PdfPageCountTask(kotlin.coroutines.Continuation continuation, MergePdfViewHolder mergePdfViewHolder, Uri uri, MergePdfActivity mergePdfActivity) {
        super(2, continuation);
        this.holder = mergePdfViewHolder;
        this.uri = uri;
        this.activity = mergePdfActivity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PdfPageCountTask) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PdfPageCountTask(completion, holder, uri, activity);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any file work starts.
        kotlin.ResultKt.throwOnFailure($result);
        Uri uri = this.uri;
        MergePdfActivity context = this.activity;
        MergePdfViewHolder holder = this.holder;
        PdfiumCore instance = holder.pdfiumCore;
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            // A null descriptor from the content resolver counts as 0 pages.
            if (parcelFileDescriptor == null) {
                return new Integer(0);
            }
            int pageCount;
            try {
                PdfDocument pdfDocument = null;
                try {
                    // A document Pdfium cannot open is logged and counted as 0 pages rather than
                    // aborting the task.
                    pdfDocument = instance.newDocument(parcelFileDescriptor, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (pdfDocument != null) {
                    try {
                        pageCount = instance.getPageCount(pdfDocument);
                    } finally {
                        // The document is closed even when getPageCount throws.
                        instance.closeDocument(pdfDocument);
                    }
                } else {
                    pageCount = 0;
                }
            } catch (Throwable th) {
                // Closes the descriptor, keeping the original failure
                kotlin.io.CloseableKt.closeFinally(parcelFileDescriptor, th);
                throw th;
            }
            parcelFileDescriptor.close();
            return new Integer(pageCount);
        } catch (Exception e2) {
            // Exceptions from any step, including those rethrown above, end as 0; Errors still
            // propagate.
            e2.printStackTrace();
            return new Integer(0);
        }
    }
}
