/*
 * Coroutine body that moves work for a page range onto the main thread. It wraps the activity,
 * firstPage and lastPage in a PageRangeRunnable and hands it to runOnUiThread, which runs it at
 * once if already on the UI thread and otherwise queues it.
 */
package app.pdf.images;






import tasks.PageRangeRunnable;

import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;


public final class PdfToImagesUiTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Both bounds are passed unchanged to PageRangeRunnable, and create copies them into every new
     * instance.
     */
    public final
    int firstPage;

    public final
    int lastPage;

    public final
    PdfToImagesActivity activity;

    public PdfToImagesUiTask(PdfToImagesActivity activity, int firstPage, int lastPage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.firstPage = firstPage;
        this.lastPage = lastPage;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the continuation and runs it with Unit as its starting
        // result.
        return ((PdfToImagesUiTask) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PdfToImagesUiTask(this.activity, this.firstPage, this.lastPage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        int index = PdfToImagesActivity.defaultIndex;
        PdfToImagesActivity pdfToImagesActivity = this.activity;
        // Dereferences the activity so a null one throws NullPointerException before anything is
        // queued.
        pdfToImagesActivity.getClass();
        pdfToImagesActivity.runOnUiThread(new PageRangeRunnable(pdfToImagesActivity, this.firstPage, this.lastPage, 1));
        return kotlin.Unit.INSTANCE;
    }
}
