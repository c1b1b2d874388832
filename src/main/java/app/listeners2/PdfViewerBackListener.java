/*
 * Forwards a click to PDFViewer_Activity.onBackPressed, so the button follows the activity's own
 * back handling.
 */
package app.listeners2;

import android.view.View;

import com.ixletra.name_signature.activities.PDFViewer_Activity;

public final class PdfViewerBackListener implements View.OnClickListener
{
    public final PDFViewer_Activity activity;
    
    public PdfViewerBackListener(final PDFViewer_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
