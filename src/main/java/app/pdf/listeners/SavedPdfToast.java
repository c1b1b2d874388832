package app.pdf.listeners;

import android.widget.Toast;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import j1.B_2;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine body that reports a saved PDF. invoke builds a fresh instance through h and
 * runs l at once with Unit.
 */
public final class SavedPdfToast extends G9.j_2 implements Function2 {
    public final PdfViewMainActivity $activity;
    public final Ref.ObjectRef $fileHolder;

    public SavedPdfToast(PdfViewMainActivity pdfViewMainActivity, Ref.ObjectRef ref, Continuation continuation) {
        super(2, continuation);
        this.$activity = pdfViewMainActivity;
        this.$fileHolder = ref;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SavedPdfToast task = (SavedPdfToast) h((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    @Override // G9.j_2
    public final Continuation h(Continuation continuation, Object obj) {
        return new SavedPdfToast(this.$activity, this.$fileHolder, continuation);
    }

    @Override // G9.j_2
    public final Object l(Object result) {
        B_2.I(result);
        // By this point $fileHolder.element must hold a File. Null or any other type throws here
        // instead of showing the toast.
        String message = "PDF saved to internal storage:\n" + ((File) this.$fileHolder.element).getAbsolutePath();
        // Duration 1 is Toast.LENGTH_LONG, giving time to read the full path.
        Toast.makeText(this.$activity, message, 1).show();
        return Unit.INSTANCE;
    }
}
