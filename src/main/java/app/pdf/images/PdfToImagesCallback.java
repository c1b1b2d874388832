package app.pdf.images;

import android.net.Uri;

import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

import java.util.Arrays;
import java.util.Locale;

import app.binding.PdfToImagesBinding;

import O9.h_2;

public final class PdfToImagesCallback implements g.b_2, V2.b_2 {

    public final PdfToImagesActivity activity;

    public PdfToImagesCallback(PdfToImagesActivity pdfToImagesActivity) {
        this.activity = pdfToImagesActivity;
    }

    @Override
    public void a(Object result) {
        // The result is expected to be a Uri, possibly null when nothing was picked.
        Uri uri = (Uri) result;
        int index = PdfToImagesActivity.defaultIndex;
        h_2.f(this.activity, "this$0");
        // A null Uri is ignored, so cancelling the picker leaves the current PDF loaded.
        if (uri != null) {
            this.activity.loadPdf(uri, "");
        }
    }

    @Override
    public void k(int pageCount) {
        int index = PdfToImagesActivity.defaultIndex;
        h_2.f(this.activity, "this$0");
        PdfToImagesBinding binding = this.activity.getBinding();
        Locale locale = Locale.getDefault();
        String string = this.activity.getString(2131952231);
        h_2.e(string, "getString(...)");
        // Arrays.copyOf with length 1 just passes the single page-count argument to the format
        // string.
        String text = String.format(locale, string, Arrays.copyOf(new Object[]{Integer.valueOf(this.activity.getPdfView().getPageCount())}, 1));
        binding.pageCountText.setText(text);
    }
}
