/*
 * Ends the PDF URI viewer activity by calling finish when the attached view is clicked; the
 * clicked view is never read.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.ViewPdfUriActivity;

public final class FinishActivityListener implements View.OnClickListener {

    public final ViewPdfUriActivity activity;

    public FinishActivityListener(ViewPdfUriActivity viewPdfUriActivity) {
        this.activity = viewPdfUriActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
