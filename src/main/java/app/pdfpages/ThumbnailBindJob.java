package app.pdfpages;

import N9.p_2;

import android.graphics.Bitmap;

import j1.B_2;

/**
 * Coroutine step that puts an already rendered bitmap into the holder's thumbnail view.
 */
public final class ThumbnailBindJob extends G9.j_2 implements p_2 {
    public final Bitmap bitmap;

    public final SelectableItemHolder holder;

    public ThumbnailBindJob(Bitmap bitmap, SelectableItemHolder holder, E9.c_2 continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.holder = holder;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        ThumbnailBindJob bindJob = (ThumbnailBindJob) h((E9.c_2) continuation, scope);
        A9.l_2 unit = A9.l_2.a;
        bindJob.l(unit);
        return unit;
    }

    @Override
    public final E9.c_2 h(E9.c_2 continuation, Object object) {
        ThumbnailBindJob bindJob = new ThumbnailBindJob(bitmap, holder, continuation);
        return bindJob;
    }

    @Override
    public final Object l(Object obj) {
        B_2.I(obj);
        Bitmap bitmap_ = bitmap;
        // A null bitmap, as renderPage returns on failure, leaves the previous image in place.
        if (bitmap_ != null) {
            holder.thumbnail.setImageBitmap(bitmap_);
        }
        return A9.l_2.a;
    }
}
