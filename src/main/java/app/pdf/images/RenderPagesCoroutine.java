package app.pdf.images;

import app.options.QualityLevel;

import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

/**
 * Coroutine body that runs renderPagesCoroutine (RenderPagesCoroutine.kt): every page rendered
 * to a PNG at the chosen quality.
 */
public final class RenderPagesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PdfToImagesActivity activity;
    public final QualityLevel quality;

    public RenderPagesCoroutine(PdfToImagesActivity activity, QualityLevel quality, kotlin.coroutines.Continuation continuation) {
        // Arity 2: the lambda takes the scope and the continuation.
        super(2, continuation);
        this.activity = activity;
        this.quality = quality;
    }

    /**
     * 0 means the body has not run yet and 1 means it has started; no other value is used.
     */
    public int label;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RenderPagesCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RenderPagesCoroutine(this.activity, this.quality, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A second call is the resumption after the suspended body has finished: it must not
        // run the body again.
        if (this.label != 0) {
            return kotlin.Unit.INSTANCE;
        }
        // Set before the call, so a resumption after suspension takes the early return.
        this.label = 1;
        // May return the suspended marker; the coroutine is then resumed later through this
        // instance.
        return RenderPagesCoroutineKt.renderPagesCoroutine(this.activity, this.quality, this);
    }
}
