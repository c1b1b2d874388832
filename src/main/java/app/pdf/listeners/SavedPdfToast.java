/*
 * Coroutine body that reports where a PDF was saved, showing a long toast with the file's absolute
 * path on the activity. The file is read from a shared Ref.ObjectRef only when the body runs, so
 * the caller can fill the holder after building this lambda. invoke runs a fresh copy to
 * completion at once and returns Unit.
 */
package app.pdf.listeners;

import android.widget.Toast;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import kotlin.ResultKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class SavedPdfToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewMainActivity $activity;
    /**
     * Its element must hold a File by the time invokeSuspend runs. A null element fails at
     * getAbsolutePath, and any other type fails the cast.
     */
    public final Ref.ObjectRef $fileHolder;

    public SavedPdfToast(PdfViewMainActivity pdfViewMainActivity, Ref.ObjectRef ref, Continuation continuation) {
        super(2, continuation);
        this.$activity = pdfViewMainActivity;
        this.$fileHolder = ref;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SavedPdfToast task = (SavedPdfToast) create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // G9.j_2
    public final Continuation create(Object obj, Continuation continuation) {
        // The same holder is passed on, so the new copy sees any later assignment to it.
        return new SavedPdfToast(this.$activity, this.$fileHolder, continuation);
    }

    @Override // G9.j_2
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String message = "PDF saved to internal storage:\n" + ((File) this.$fileHolder.element).getAbsolutePath();
        Toast.makeText(this.$activity, message, 1).show();
        return Unit.INSTANCE;
    }
}
