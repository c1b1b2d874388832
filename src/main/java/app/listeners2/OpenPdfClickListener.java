/*
 * Opens the PDF viewer screen for the page-extraction screen's current pdfUri, passing it under
 * the "pdf_path" extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.ViewPdfUriActivity;
import com.ixletra.name_signature.activities.ExtractPdfPagesActivity;

public final class OpenPdfClickListener implements View.OnClickListener {

    public final ExtractPdfPagesActivity activity;

    public OpenPdfClickListener(ExtractPdfPagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(
                new Intent(activity, ViewPdfUriActivity.class)
                        .putExtra("pdf_path", activity.pdfUri)
        );
    }
}
