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
 * Coroutine step that passes the collected pages to the activity once they are ready.
 */
public final class PdfToImagesRefreshTask extends j_2 implements p_2 {

    public final PdfToImagesActivity activity;

    public final ArrayList pages;

    public PdfToImagesRefreshTask(PdfToImagesActivity pdfToImagesActivity, ArrayList arrayList, c_2 continuation) {
        super(2, continuation);
        this.activity = pdfToImagesActivity;
        this.pages = arrayList;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((PdfToImagesRefreshTask) h((c_2) continuation, (w_2) scope)).l(l_2.a);
    }

    @Override
    public final c_2 h(c_2 continuation, Object value) {
        // The same pages list is shared with the new instance, not copied.
        return new PdfToImagesRefreshTask(this.activity, this.pages, continuation);
    }

    @Override
    public final Object l(Object result) {
        // Rethrows a failed incoming result before reporting pages to the activity.
        B_2.I(result);
        PdfToImagesActivity.onFilesReady(this.activity, this.pages);
        return l_2.a;
    }
}
