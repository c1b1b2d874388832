/*
 * A coroutine body that renders the last page of a PageRange through PdfPageHolder.renderPage and
 * returns the bitmap, or null, as its result. It captures the holder, context, URI, range and
 * password, and create copies them into each new instance.
 */
package app.pdfpages;


import android.content.Context;
import android.net.Uri;


import model.PageRange;

public final class RenderPageTaskE extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PdfPageHolder owner;
    public final Context context;
    public final Uri uri;
    public final PageRange pageSpec;
    public final String password;

    public RenderPageTaskE(PdfPageHolder pdfPageHolder, Context context, Uri uri, PageRange pageRange, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = pdfPageHolder;
        this.context = context;
        this.uri = uri;
        this.pageSpec = pageRange;
        this.password = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a new copy made by create, with Unit as the resumed value.
        return ((RenderPageTaskE) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new RenderPageTaskE(this.owner, this.context, this.uri, this.pageSpec, this.password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // This task uses the range end rather than its start, converted to zero-based. For a range
        // 2..7 it renders index 6, and an out-of-range end yields null.
        return PdfPageHolder.renderPage(this.owner, this.context, this.uri, this.pageSpec.end - 1, this.password);
    }
}
