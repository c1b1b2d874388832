/*
 * Coroutine body for one merge-list row's thumbnail. It renders the first page through
 * PdfThumbnailTask on the IO dispatcher, then sets the bitmap on the row's thumbnail view on the
 * calling context. invoke starts a fresh copy made by create; invokeSuspend steps through two
 * states held in label.
 */
package merge;

import android.net.Uri;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;

/**
 * Merge list row job: runs PdfThumbnailTask off the main thread and shows the first page in the row thumbnail (nothing when it could not be rendered).
 */
public final class PdfThumbnailJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MergePdfViewHolder holder;
    public final Uri uri;
    public final MergePdfActivity activity;
    /**
     * 0 until the render call has been made, 1 when resumed with its outcome.
     */
    public int label;

    public PdfThumbnailJob(kotlin.coroutines.Continuation continuation, MergePdfViewHolder holder, Uri uri, MergePdfActivity activity) {
        super(2, continuation);
        this.holder = holder;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A new instance per invoke keeps each run's label separate.
        return (((PdfThumbnailJob) create(value, (kotlin.coroutines.Continuation) continuation))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PdfThumbnailJob(completion, holder, uri, activity);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Must be set before the call, so that a suspended run resumes into case 1 rather
                // than starting over.
                this.label = 1;
                result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new PdfThumbnailTask(null, holder, uri, activity), this);
                // A non-suspending return already carries the bitmap, so control goes straight to
                // the display step.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed with the task's outcome; a failure is rethrown here instead of reaching
                // the view.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null result means no page was rendered, and the thumbnail is left as it was.
        if (result != null) {
            holder.thumbnailView.setImageBitmap((android.graphics.Bitmap) result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
