/*
 * Each tap passes the activity to the static showSourceDialog, exactly as
 * SignDocumentClearClickListener does, so both buttons lead to the same dialog.
 */
package app.scan.listeners;

import android.view.View;

import com.ixletra.name_signature.SignDocumentActivity;

public final class SignDocumentResetClickListener implements View.OnClickListener {
    public final SignDocumentActivity activity;

    public SignDocumentResetClickListener(SignDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SignDocumentActivity.showSourceDialog(this.activity);
    }
}
