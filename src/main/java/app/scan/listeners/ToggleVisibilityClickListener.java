/*
 * Shows or hides the document screen's color view on each tap.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.SignDocumentActivity;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final SignDocumentActivity activity;

    public ToggleVisibilityClickListener(SignDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SignDocumentActivity activity = this.activity;
        // 8 is View.GONE and 0 is View.VISIBLE; an INVISIBLE view (4) counts as not gone and so
        // becomes GONE.
        if (activity.colorView.getVisibility() == 8) {
            activity.colorView.setVisibility(0);
        } else {
            activity.colorView.setVisibility(8);
        }
    }
}
