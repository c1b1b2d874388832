/*
 * Opens the tapped PDF: it reads the file path from the clicked view's tag and starts
 * ViewPdfActivity with it as the "pdf_path" extra.
 */
package app.pdf2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.ViewPdfActivity;

public final class PdfOpenListener implements View.OnClickListener {
    public final PdfListAdapter adapter;

    public PdfOpenListener(PdfListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // PdfListAdapter tags the thumbnail, the view this listener is set on, with the row's
        // path.
        String pdfFilePath = (String) view.getTag();
        PdfListAdapter adapter = this.adapter;
        Context context = adapter.context;
        Intent intent = new Intent(context, ViewPdfActivity.class);
        intent.putExtra("pdf_path", pdfFilePath);
        context.startActivity(intent);
    }
}
