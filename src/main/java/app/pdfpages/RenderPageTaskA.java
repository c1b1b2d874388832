/*
 * A coroutine body that renders the first page of a PageRange through PdfPageHolder.renderPage and
 * returns the bitmap, or null, as its result. It stores the holder, context, URI, range and
 * password, and create copies them into a new instance for each run.
 */
package app.pdfpages;


import android.content.Context;
import android.net.Uri;


import model.PageRange;

public final class RenderPageTaskA extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PdfPageHolder owner;
    public final Context context;
    public final Uri uri;
    public final PageRange pageSpec;
    public final String password;

    public RenderPageTaskA(PdfPageHolder pdfPageHolder, Context context, Uri uri, PageRange pageRange, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = pdfPageHolder;
        this.context = context;
        this.uri = uri;
        this.pageSpec = pageRange;
        this.password = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is built through create and run with Unit, so repeated invocations do
        // not share continuation state.
        return ((RenderPageTaskA) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new RenderPageTaskA(this.owner, this.context, this.uri, this.pageSpec, this.password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The range is one-based and the renderer is zero-based. A start of 3 renders index 2, and
        // a start of 0 gives index -1, which renderPage catches and turns into null.
        return PdfPageHolder.renderPage(this.owner, this.context, this.uri, this.pageSpec.start - 1, this.password);
    }
}
