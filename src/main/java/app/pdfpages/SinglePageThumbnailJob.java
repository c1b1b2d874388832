/*
 * A coroutine state machine shows a page-range thumbnail. At label 0 it hands RenderPageTaskA to
 * the IO dispatcher and may suspend there. When it continues, it puts the resulting Bitmap into
 * imageView on the dispatcher that launched it.
 */
package app.pdfpages;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import model.PageRange;

/**
 * Row job of the split page-range list: renders the page of the range off the main thread
 * (RenderPageTaskA) and shows it in the row's image.
 */
public final class SinglePageThumbnailJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final PdfPageHolder holder;
    public final Context context;
    public final Uri uri;
    public final PageRange pageRange;
    public final String password;
    /**
     * This holds the resume point: 0 means the render has not started, and 1 means the render's
     * result is in hand.
     */
    public int label;

    public SinglePageThumbnailJob(ImageView imageView, PdfPageHolder holder, Context context, Uri uri, PageRange pageRange, String password, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.imageView = imageView;
        this.holder = holder;
        this.context = context;
        this.uri = uri;
        this.pageRange = pageRange;
        this.password = password;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invoke never reuses this instance; create makes a new one tied to the given
        // continuation, and that copy runs from label 0.
        return (((SinglePageThumbnailJob) create(value, (kotlin.coroutines.Continuation) continuation))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SinglePageThumbnailJob(imageView, holder, context, uri, pageRange, password, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // If the job is started with a failed result, it throws here before any rendering.
                kotlin.ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call that may suspend, so the resume skips the
                // render.
                this.label = 1;
                result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new RenderPageTaskA(holder, context, uri, pageRange, password, null), this);
                // When withContext finishes at once, no suspension happens and result already
                // holds the bitmap.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // After resuming, an exception from the render surfaces here and not at the view
                // update.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A render that returns null, or a missing view, leaves the image untouched.
        if (imageView != null && result != null) {
            imageView.setImageBitmap((Bitmap) result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
