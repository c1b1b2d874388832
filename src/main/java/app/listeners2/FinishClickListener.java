/*
 * Closes PDFViewer_Activity on click by calling finish directly, without going through the
 * activity's back handling.
 */
package app.listeners2;

import android.view.View;

import com.ixletra.name_signature.activities.PDFViewer_Activity;

public final class FinishClickListener implements View.OnClickListener
{
    public final PDFViewer_Activity activity;
    
    public FinishClickListener(final PDFViewer_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
