/*
 * Coroutine body for one merge-list row. It runs PdfPageCountTask for the row's Uri on the IO
 * dispatcher, then writes the returned count into the row's page-count view on the calling
 * context. invoke builds a fresh instance through create and starts it; invokeSuspend is a
 * two-state machine keyed by label.
 */
package merge;

import android.net.Uri;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;

/**
 * Merge list row job: runs PdfPageCountTask off the main thread and shows the page count in the row.
 */
public final class PdfDetailsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MergePdfViewHolder holder;
    public final Uri uri;
    public final MergePdfActivity activity;
    /**
     * Resume state: 0 before the IO call, 1 once resumed with its result.
     */
    public int label;

    public PdfDetailsJob(kotlin.coroutines.Continuation continuation, MergePdfViewHolder holder, Uri uri, MergePdfActivity activity) {
        super(2, continuation);
        this.holder = holder;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each invoke runs a new instance, so the label of this one is never reused.
        return (((PdfDetailsJob) create(value, (kotlin.coroutines.Continuation) continuation))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PdfDetailsJob(completion, holder, uri, activity);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call so that a suspended run resumes into case 1.
                this.label = 1;
                result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new PdfPageCountTask(null, holder, uri, activity), this);
                // If withContext finished without suspending, result already holds the count and
                // control falls through to the display step.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed path: result carries the count from the IO task, and a failure is
                // rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the coroutine was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // For example, a count of 12 shows "12 Pages".
        holder.pageCountView.setText(result + " Pages");
        return kotlin.Unit.INSTANCE;
    }
}
