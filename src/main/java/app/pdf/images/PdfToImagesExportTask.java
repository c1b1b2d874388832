package app.pdf.images;

import A9.l_2;

import G9.j_2;

import N9.p_2;

import Y9.G_2;
import Y9.w_2;
import Y9.y_2;

import E9.c_2;

import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

import j1.B_2;

/**
 * Coroutine step that starts page rendering only when a PDF has been selected.
 */
public final class PdfToImagesExportTask extends j_2 implements p_2 {

    public final
    PdfToImagesActivity activity;

    public PdfToImagesExportTask(PdfToImagesActivity activity, c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((PdfToImagesExportTask) h((c_2) continuation, (w_2) scope)).l(l_2.a);
    }

    @Override
    public final c_2 h(c_2 continuation, Object value) {
        return new PdfToImagesExportTask(this.activity, continuation);
    }

    @Override
    public final Object l(Object result) {
        B_2.I(result);
        PdfToImagesActivity pdfToImagesActivity = this.activity;
        // With no selected Uri nothing is launched and the step just completes.
        if (pdfToImagesActivity.selectedUri != null) {
            // Quality is read now, so later changes in the activity do not affect this render.
            RenderPagesCoroutine renderPagesCoroutine = new RenderPagesCoroutine(pdfToImagesActivity, pdfToImagesActivity.quality, null);
            // Launched in a separate scope on G_2.b, so it is not cancelled with this coroutine.
            y_2.r(y_2.a(G_2.b), null, null, renderPagesCoroutine, 3);
        }
        return l_2.a;
    }
}
