package app.pdf.images;

import A9.l_2;

import G9.j_2;

import N9.p_2;

import Y9.w_2;

import E9.c_2;

import tasks.PageRangeRunnable;

import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

import j1.B_2;

/**
 * Coroutine step that hands a first/last page range to the UI thread.
 */
public final class PdfToImagesUiTask extends j_2 implements p_2 {

    public final
    int firstPage;

    public final
    int lastPage;

    public final
    PdfToImagesActivity activity;

    public PdfToImagesUiTask(PdfToImagesActivity activity, int firstPage, int lastPage, c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.firstPage = firstPage;
        this.lastPage = lastPage;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // Builds a fresh instance bound to the continuation and runs it once with the unit value.
        return ((PdfToImagesUiTask) h((c_2) continuation, (w_2) scope)).l(l_2.a);
    }

    @Override
    public final c_2 h(c_2 continuation, Object value) {
        return new PdfToImagesUiTask(this.activity, this.firstPage, this.lastPage, continuation);
    }

    @Override
    public final Object l(Object result) {
        // Rethrows if the incoming result carries a failure, before any work is done.
        B_2.I(result);
        int index = PdfToImagesActivity.defaultIndex;
        PdfToImagesActivity pdfToImagesActivity = this.activity;
        pdfToImagesActivity.getClass();
        // The work is posted with runOnUiThread, so this coroutine may run on any dispatcher.
        pdfToImagesActivity.runOnUiThread(new PageRangeRunnable(pdfToImagesActivity, this.firstPage, this.lastPage, 1));
        return l_2.a;
    }
}
