/*
 * Coroutine body that starts page rendering once a document is selected. It builds a
 * RenderPagesCoroutine with the activity's current quality, launches it on the IO dispatcher and
 * returns without waiting for it.
 */
package app.pdf.images;






import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;


public final class PdfToImagesExportTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final
    PdfToImagesActivity activity;

    public PdfToImagesExportTask(PdfToImagesActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation and runs it with Unit
        // as the initial result.
        return ((PdfToImagesExportTask) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PdfToImagesExportTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        PdfToImagesActivity pdfToImagesActivity = this.activity;
        // With no selected Uri the task does nothing and returns Unit.
        if (pdfToImagesActivity.selectedUri != null) {
            RenderPagesCoroutine renderPagesCoroutine = new RenderPagesCoroutine(pdfToImagesActivity, pdfToImagesActivity.quality, null);
            // A new scope is created here, so the render job is not a child of this coroutine and
            // is not cancelled with it.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, renderPagesCoroutine);
        }
        return kotlin.Unit.INSTANCE;
    }
}
