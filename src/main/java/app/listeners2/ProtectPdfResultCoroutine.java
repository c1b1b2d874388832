/*
 * A Kotlin suspend lambda that reports the outcome of protecting a PDF on the protect-PDF screen.
 * If showSuccess is true, it shows a toast, opens the PDF viewer on filePath, and finishes the
 * screen; otherwise it only shows a failure toast. invoke builds a fresh copy bound to the given
 * continuation through create and runs it, so each call works on its own instance. It shows toasts
 * and starts an activity, so it has to run on the main thread.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.ProtectPdfActivity;

public final class ProtectPdfResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean showSuccess;
    public final ProtectPdfActivity activity;
    public final String filePath;

    public ProtectPdfResultCoroutine(
            boolean showSuccess,
            ProtectPdfActivity activity,
            String filePath,
            kotlin.coroutines.Continuation continuation) {

        // Arity 2 matches Function2: the scope argument plus the continuation.
        super(2, continuation);

        this.showSuccess = showSuccess;
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProtectPdfResultCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProtectPdfResultCoroutine(showSuccess, activity, filePath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows if the resumed value carries a failure, before any UI work is done.
        kotlin.ResultKt.throwOnFailure(obj);

        if (showSuccess) {

            Toast.makeText(activity.activity, "Done protecting", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(activity, ViewPdfActivity.class);
            intent.putExtra("pdf_path", filePath);

            activity.startActivity(intent);
            // Finishing takes the protect screen off the back stack, so pressing back in the
            // viewer does not return to it.
            activity.finish();

        } else {

            Toast.makeText(activity.activity, "Failed protecting", Toast.LENGTH_SHORT).show();
        }

        return kotlin.Unit.INSTANCE;
    }
}
