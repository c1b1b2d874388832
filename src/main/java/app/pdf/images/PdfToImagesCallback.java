/*
 * Handles two events for the PDF-to-images screen: a picked document Uri, which is handed to the
 * activity for loading, and the PDF viewer finishing its load, which writes the page count into
 * the screen's binding. Both callbacks act only through the stored activity.
 */
package app.pdf.images;

import android.net.Uri;

import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

import java.util.Arrays;
import java.util.Locale;

import app.binding.ActivityPdfToImagesBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PdfToImagesCallback implements androidx.activity.result.ActivityResultCallback<Uri>, com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener {

    public final PdfToImagesActivity activity;

    public PdfToImagesCallback(PdfToImagesActivity pdfToImagesActivity) {
        this.activity = pdfToImagesActivity;
    }

    @Override
    public void onActivityResult(Uri result) {
        // The result is a Uri, possibly null when nothing was picked.
        Uri uri = result;
        int index = PdfToImagesActivity.defaultIndex;
        // Throws at once if the activity reference is null, before anything is loaded.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // A null Uri means no document was returned, so nothing is loaded.
        if (uri != null) {
            this.activity.loadPdf(uri, "");
        }
    }

    @Override
    public void loadComplete(int pageCount) {
        int index = PdfToImagesActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        ActivityPdfToImagesBinding binding = this.activity.getBinding();
        Locale locale = Locale.getDefault();
        String string = this.activity.getString(2131952231);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The count is read from the activity's PDF view rather than the pageCount argument; with
        // 12 pages, 12 is the single format argument, formatted in the default locale.
        String text = String.format(locale, string, Arrays.copyOf(new Object[]{Integer.valueOf(this.activity.getPdfView().getPageCount())}, 1));
        binding.pageCountText.setText(text);
    }
}
