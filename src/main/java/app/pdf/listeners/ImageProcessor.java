/*
 * The body runs as a two-state machine on label: state 0 writes the file and switches to the main
 * thread, state 1 is the resumption after that switch. create copies the activity and callbacks
 * into a fresh instance for each invoke.
 */
package app.pdf.listeners;

import android.util.Log;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body of the editor's save: writes the bytes the viewer handed back to
 * "<title>.pdf" in the app's internal storage, then reports on the main thread through
 * SavedPdfToast, or SaveFailedToast when the file cannot be written.
 */
public final class ImageProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 after the main-thread report was started.
     */
    public int label;
    public final PdfViewMainActivity $activity;
    public final PdfViewerCallbacks $callbacks;

    public ImageProcessor(PdfViewMainActivity pdfViewMainActivity, PdfViewerCallbacks callbacks, Continuation continuation) {
        super(2, continuation);
        this.$activity = pdfViewMainActivity;
        this.$callbacks = callbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object p2) {
        return ((ImageProcessor) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageProcessor(this.$activity, this.$callbacks, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The report lambda receives this holder, so it sees the file stored into it once the
            // write succeeded.
            Ref.ObjectRef fileHolder = new Ref.ObjectRef();
            Function2 report;
            try {
                // The title is used as the file name, e.g. title "Report" gives
                // filesDir/Report.pdf; an existing file of that name is overwritten.
                File file = new File(this.$activity.getFilesDir(), this.$callbacks.pdfTitle + ".pdf");
                // try-with-resources closes the stream even when write throws, and that
                // IOException reaches the catch below.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(this.$callbacks.pdfBytes);
                }
                fileHolder.element = file;
                report = new SavedPdfToast(this.$activity, fileHolder, null);
            } catch (IOException e) {
                Log.e("ImageProcessor", "Could not save the PDF", e);
                report = new SaveFailedToast(this.$activity, null);
            }
            // label is set before withContext so a later resumption takes the label 1 branch
            // instead of writing again.
            this.label = 1;
            // If withContext suspends, the marker is returned and the coroutine is resumed later
            // with label 1.
            if (BuildersKt.withContext(Dispatchers.getMain(), report, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // On resumption only a failure from the main-thread report is rethrown; nothing else
            // remains to do.
            ResultKt.throwOnFailure(result);
        } else {
            // Any other label means the body was resumed without first being invoked.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
