/*
 * A coroutine step renders one page and hands the bitmap to a separate job that binds it. It reads
 * the adapter's context, uri and password together with the item's page number. It renders
 * directly in invokeSuspend without suspending. It then launches ThumbnailBindJob on the main
 * dispatcher and returns without waiting for that job.
 */
package app.pdfpages;

import android.graphics.Bitmap;

import app.pageselection.PageSelectionItem;

/**
 * Coroutine step that renders one page thumbnail off the main thread and then binds it to the
 * holder on the main thread.
 */
public final class ThumbnailLoadTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PageThumbnailAdapter adapter;
    public final PageSelectionItem item;
    public final SelectableItemHolder holder;

    public ThumbnailLoadTask(PageThumbnailAdapter adapter, PageSelectionItem item, SelectableItemHolder holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each run goes through create, so the running copy is a new instance tied to the given
        // continuation.
        return ((ThumbnailLoadTask) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ThumbnailLoadTask(this.adapter, this.item, this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any rendering starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // The item's page number is passed minus one, so page 3 is requested as 2.
        Bitmap bitmap = PdfPageHolder.renderPage(null, this.adapter.context, this.adapter.uri, this.item.pageNumber - 1, this.adapter.password);
        // The bind job runs in a new scope on Dispatchers.Main and is not a child of this
        // coroutine, so finishing or cancelling this task does not wait for it or cancel it.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThumbnailBindJob(bitmap, this.holder, null));
        return kotlin.Unit.INSTANCE;
    }
}
