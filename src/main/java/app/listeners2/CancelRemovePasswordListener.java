/*
 * Click listener that dismisses the remove-password screen's loading dialog.
 */
package app.listeners2;

import android.view.View;

import com.ixletra.name_signature.activities.RemovePDFPasswordActivity;

public final class CancelRemovePasswordListener implements View.OnClickListener {
    public final RemovePDFPasswordActivity activity;

    public CancelRemovePasswordListener(RemovePDFPasswordActivity removePDFPasswordActivity) {
        this.activity = removePDFPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        // The activity is stored rather than the dialog, so loadingDialog is read from the
        // activity at click time.
        this.activity.loadingDialog.dismiss();
    }
}
