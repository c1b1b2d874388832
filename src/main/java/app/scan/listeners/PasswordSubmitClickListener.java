package app.scan.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.SignDocumentActivity;

import dialogs.AlertDialog2;
import app.helper.DelegateHolder;
import app.solrimex.TypedHolder;
import pdfviewer.PdfLoadConfig;
import snackbar.Snackbar;

/**
 * Submits the typed password to reopen the encrypted PDF, then shows progress and closes the
 * dialog.
 */
public final class PasswordSubmitClickListener implements View.OnClickListener {
    public final AlertDialog2 dialog;
    public final SignDocumentActivity activity;
    public final EditText passwordField;

    public PasswordSubmitClickListener(SignDocumentActivity signDocumentActivity, EditText editText, AlertDialog2 alertDialog2) {
        this.activity = signDocumentActivity;
        this.passwordField = editText;
        this.dialog = alertDialog2;
    }

    @Override
    public void onClick(View view) {
        EditText editText = this.passwordField;
        // A blank or whitespace-only password shows a message and leaves the dialog open.
        if (Strings.isEmptyOrWhitespace(editText.getText().toString())) {
            Snackbar.make(view, "Password cannot be blank", 0).show();
            return;
        }
        String obj = editText.getText().toString();
        SignDocumentActivity signDocumentActivity = this.activity;
        signDocumentActivity.pdfView.setVisibility(0);
        // Loading into a destroyed activity is skipped, but the progress view, delayed task and
        // state are still set.
        if (!signDocumentActivity.isDestroyed()) {
            PdfLoadConfig fromUri = signDocumentActivity.pdfView.fromUri(signDocumentActivity.pdfUri);
            fromUri.passwordEnabled = true;
            fromUri.password = obj;
            fromUri.loadCallback = new DelegateHolder(4, signDocumentActivity);
            fromUri.errorCallback = new TypedHolder(4, signDocumentActivity);
            fromUri.load();
        }
        signDocumentActivity.progressView.setVisibility(0);
        // Mode 1 runs UI work 1500 ms later on the UI thread.
        new Handler().postDelayed(new DelayedUiRunnable(signDocumentActivity, 1), 1500L);
        // Marks a PDF as displayed; the save listener checks this state.
        signDocumentActivity.displayState = 1;
        this.dialog.dismiss();
    }
}
