/*
 * Handles the two buttons of CompressPDFActivity. Mode 0 starts a PdfTask on the activity's PDF
 * URI with the currently selected quality (100, 50 or 25). Any other mode goes back through
 * onBackPressed.
 */
package app.listeners2;

import android.view.View;

import com.ixletra.name_signature.activities.CompressPDFActivity;

public final class CompressClickListener implements View.OnClickListener
{
    public final int mode;
    
    public final CompressPDFActivity activity;
    
    public CompressClickListener(final CompressPDFActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final CompressPDFActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                final int defaultValue = CompressPDFActivity.defaultValue;
                // The activity serves both as the owning CompressPDFActivity and as the Context
                // for the task's progress dialog.
                final PdfTask pdfTask = new PdfTask(activity, activity, activity.pdfUri, activity.selectedPage);
                pdfTask.execute(new Void[0]);
                return;
            }
            default: {
                final int defaultValue = CompressPDFActivity.defaultValue;
                activity.onBackPressed();
                return;
            }
        }
    }
}
