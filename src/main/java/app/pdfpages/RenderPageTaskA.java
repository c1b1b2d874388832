package app.pdfpages;

import N9.p_2;

import android.content.Context;
import android.net.Uri;

import j1.B_2;

import pdfmodel.PageRange;

/**
 * Coroutine body that renders the first page of the given range; the task and its copies keep the
 * same holder, context, uri, range and password.
 */
public final class RenderPageTaskA extends G9.j_2 implements p_2 {
    public final PdfPageHolder owner;
    public final Context context;
    public final Uri uri;
    public final PageRange pageSpec;
    public final String password;

    public RenderPageTaskA(PdfPageHolder pdfPageHolder, Context context, Uri uri, PageRange pageRange, String str, E9.c_2 continuation) {
        super(2, continuation);
        this.owner = pdfPageHolder;
        this.context = context;
        this.uri = uri;
        this.pageSpec = pageRange;
        this.password = str;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((RenderPageTaskA) h((E9.c_2) continuation, scope)).l(A9.l_2.a);
    }

    @Override
    public final E9.c_2 h(E9.c_2 continuation, Object object) {
        return new RenderPageTaskA(this.owner, this.context, this.uri, this.pageSpec, this.password, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B_2.I(obj);
        // The range is 1-based while renderPage takes a 0-based page index, so start 1 renders
        // index 0.
        return PdfPageHolder.renderPage(this.owner, this.context, this.uri, this.pageSpec.start - 1, this.password);
    }
}
