/*
 * Coroutine body that passes its stored page list to the activity's onFilesReady. The list
 * reference is carried unchanged by create into each new instance, so all runs share one list
 * object.
 */
package app.pdf.images;






import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;


import java.util.ArrayList;

public final class PdfToImagesRefreshTaskAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final
    PdfToImagesActivity activity;

    public final
    ArrayList pages;

    public PdfToImagesRefreshTaskAlt(PdfToImagesActivity activity, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.pages = arrayList;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is created for each continuation and run with Unit as its starting
        // result.
        return ((PdfToImagesRefreshTaskAlt) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PdfToImagesRefreshTaskAlt(this.activity, this.pages, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, so onFilesReady is skipped.
        kotlin.ResultKt.throwOnFailure(result);
        PdfToImagesActivity.onFilesReady(this.activity, this.pages);
        return kotlin.Unit.INSTANCE;
    }
}
