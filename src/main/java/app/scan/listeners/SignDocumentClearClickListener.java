/*
 * Each tap hands the activity to the static showSourceDialog; SignDocumentResetClickListener does
 * the same, so both buttons open the same dialog.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.SignDocumentActivity;

public final class SignDocumentClearClickListener implements View.OnClickListener {
    public final SignDocumentActivity activity;

    public SignDocumentClearClickListener(SignDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SignDocumentActivity.showSourceDialog(this.activity);
    }
}
