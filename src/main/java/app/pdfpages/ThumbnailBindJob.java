/*
 * A coroutine body that puts a rendered bitmap into a row's thumbnail view. It captures the bitmap
 * and the holder, and create copies both into a new instance for each run. Setting the image
 * touches a view, so the body needs to run on a thread allowed to update views.
 */
package app.pdfpages;


import android.graphics.Bitmap;


public final class ThumbnailBindJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    public final SelectableItemHolder holder;

    public ThumbnailBindJob(Bitmap bitmap, SelectableItemHolder holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body's return value is discarded, and invoke always returns Unit.
        ThumbnailBindJob bindJob = (ThumbnailBindJob) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        bindJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        ThumbnailBindJob bindJob = new ThumbnailBindJob(bitmap, holder, continuation);
        return bindJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Bitmap bitmap_ = bitmap;
        // A null bitmap, from a failed render, is skipped, so the recycled row keeps whatever
        // image it showed before.
        if (bitmap_ != null) {
            holder.thumbnail.setImageBitmap(bitmap_);
        }
        return kotlin.Unit.INSTANCE;
    }
}
