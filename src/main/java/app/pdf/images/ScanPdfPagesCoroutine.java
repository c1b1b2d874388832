package app.pdf.images;

import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

/**
 * Coroutine body that runs scanPdfPages (ScanPdfPagesCoroutine.kt): the images embedded in the
 * PDF are extracted.
 */
public final class ScanPdfPagesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PdfToImagesActivity activity;

    public ScanPdfPagesCoroutine(PdfToImagesActivity activity, kotlin.coroutines.Continuation continuation) {
        // Arity 2: scope and continuation, as the Function2 invoke expects.
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * Set to 1 once scanPdfPages has been entered, and never reset.
     */
    public int label;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScanPdfPagesCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ScanPdfPagesCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A second call is the resumption after the suspended body has finished: it must not
        // run the body again.
        if (this.label != 0) {
            return kotlin.Unit.INSTANCE;
        }
        // Must be set before the call, or a resumption would start the scan again.
        this.label = 1;
        // The result may be the suspended marker, which the caller passes up unchanged.
        return ScanPdfPagesCoroutineKt.scanPdfPages(this.activity, this);
    }
}
