package app.pdfpages;

import N9.p_2;

import android.content.Context;
import android.net.Uri;

import j1.B_2;

import pdfmodel.PageRange;

/**
 * Coroutine body that renders the last page of the given range instead of the first.
 */
public final class RenderPageTaskE extends G9.j_2 implements p_2 {
    public final PdfPageHolder owner;
    public final Context context;
    public final Uri uri;
    public final PageRange pageSpec;
    public final String password;

    public RenderPageTaskE(PdfPageHolder pdfPageHolder, Context context, Uri uri, PageRange pageRange, String str, E9.c_2 continuation) {
        super(2, continuation);
        this.owner = pdfPageHolder;
        this.context = context;
        this.uri = uri;
        this.pageSpec = pageRange;
        this.password = str;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((RenderPageTaskE) h((E9.c_2) continuation, scope)).l(A9.l_2.a);
    }

    @Override
    public final E9.c_2 h(E9.c_2 continuation, Object object) {
        return new RenderPageTaskE(this.owner, this.context, this.uri, this.pageSpec, this.password, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B_2.I(obj);
        // Uses the range end, converted from 1-based to 0-based: a range 2..5 renders index 4.
        return PdfPageHolder.renderPage(this.owner, this.context, this.uri, this.pageSpec.end - 1, this.password);
    }
}
