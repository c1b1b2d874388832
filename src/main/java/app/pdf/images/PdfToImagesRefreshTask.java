/*
 * Coroutine body that hands a list of pages to the activity's onFilesReady. Because create passes
 * the same list reference to each new instance, every run sees the one list object given to the
 * constructor.
 */
package app.pdf.images;






import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;


import java.util.ArrayList;

public final class PdfToImagesRefreshTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final PdfToImagesActivity activity;

    public final ArrayList pages;

    public PdfToImagesRefreshTask(PdfToImagesActivity pdfToImagesActivity, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = pdfToImagesActivity;
        this.pages = arrayList;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs it with Unit as the starting
        // result.
        return ((PdfToImagesRefreshTask) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PdfToImagesRefreshTask(this.activity, this.pages, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result before the pages are handed over.
        kotlin.ResultKt.throwOnFailure(result);
        PdfToImagesActivity.onFilesReady(this.activity, this.pages);
        return kotlin.Unit.INSTANCE;
    }
}
