package app.pdf.images;

import A9.l_2;

import G9.j_2;

import N9.p_2;

import Y9.w_2;

import E9.c_2;

import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

import j1.B_2;

import java.util.ArrayList;

/**
 * Same behaviour as PdfToImagesRefreshTask: forwards the pages to the activity.
 */
public final class PdfToImagesRefreshTaskAlt extends j_2 implements p_2 {

    public final
    PdfToImagesActivity activity;

    public final
    ArrayList pages;

    public PdfToImagesRefreshTaskAlt(PdfToImagesActivity activity, ArrayList arrayList, c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.pages = arrayList;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((PdfToImagesRefreshTaskAlt) h((c_2) continuation, (w_2) scope)).l(l_2.a);
    }

    @Override
    public final c_2 h(c_2 continuation, Object value) {
        // The pages list reference is shared across instances.
        return new PdfToImagesRefreshTaskAlt(this.activity, this.pages, continuation);
    }

    @Override
    public final Object l(Object result) {
        // A failed incoming result is rethrown here before onFilesReady runs.
        B_2.I(result);
        PdfToImagesActivity.onFilesReady(this.activity, this.pages);
        return l_2.a;
    }
}
