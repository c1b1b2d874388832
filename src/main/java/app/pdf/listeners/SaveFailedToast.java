/*
 * Coroutine body that tells the user a PDF save failed by showing a short toast on the given
 * activity. invoke builds a fresh instance through create and runs invokeSuspend immediately. That
 * body never suspends, so the call returns Unit.
 */
package app.pdf.listeners;

import android.widget.Toast;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFailedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewMainActivity $activity;

    public SaveFailedToast(PdfViewMainActivity pdfViewMainActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = pdfViewMainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SaveFailedToast task = (SaveFailedToast) create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // G9.j_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFailedToast(this.$activity, continuation);
    }

    @Override // G9.j_2
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, in which case no toast is shown.
        ResultKt.throwOnFailure(result);
        // Toasts need a thread with a Looper, so this body has to be dispatched on the main
        // thread. The 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.$activity, "Couldn’t save the PDF – see log", 0).show();
        return Unit.INSTANCE;
    }
}
