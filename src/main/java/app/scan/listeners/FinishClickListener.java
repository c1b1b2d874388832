/*
 * Closes the PDF viewer activity on any click by calling finish; it holds no other state.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.ViewPdfActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final ViewPdfActivity activity;

    public FinishClickListener(ViewPdfActivity viewPdfActivity) {
        this.activity = viewPdfActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
