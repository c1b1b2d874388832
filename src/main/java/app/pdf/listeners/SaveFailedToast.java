package app.pdf.listeners;

import android.widget.Toast;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import j1.B_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine body that reports a failed save. invoke builds a fresh instance through h and
 * runs it straight away.
 */
public final class SaveFailedToast extends G9.j_2 implements Function2 {
    public final PdfViewMainActivity $activity;

    public SaveFailedToast(PdfViewMainActivity pdfViewMainActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = pdfViewMainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SaveFailedToast task = (SaveFailedToast) h((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    @Override // G9.j_2
    public final Continuation h(Continuation continuation, Object obj) {
        return new SaveFailedToast(this.$activity, continuation);
    }

    @Override // G9.j_2
    public final Object l(Object result) {
        B_2.I(result);
        // Duration 0 is Toast.LENGTH_SHORT. The message carries no detail of the failure.
        Toast.makeText(this.$activity, "Couldn’t save the PDF – see log", 0).show();
        return Unit.INSTANCE;
    }
}
