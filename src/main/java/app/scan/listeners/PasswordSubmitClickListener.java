/*
 * Takes the password typed into a prompt and reopens the protected PDF with it, then shows status
 * text, schedules a delayed UI update and records that a PDF is displayed.
 */
package app.scan.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.SignDocumentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import app.helper.DelegateHolder;
import app.solrimex.TypedHolder;

public final class PasswordSubmitClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final SignDocumentActivity activity;
    public final EditText passwordField;

    public PasswordSubmitClickListener(SignDocumentActivity signDocumentActivity, EditText editText, MaterialDialog alertDialog2) {
        this.activity = signDocumentActivity;
        this.passwordField = editText;
        this.dialog = alertDialog2;
    }

    @Override
    public void onClick(View view) {
        EditText editText = this.passwordField;
        // Blank or whitespace-only input stops here with a snackbar; the dialog stays open so the
        // user can retry.
        if (Strings.isEmptyOrWhitespace(editText.getText().toString())) {
            Snackbar.make(view, "Password cannot be blank", 0).show();
            return;
        }
        String obj = editText.getText().toString();
        SignDocumentActivity signDocumentActivity = this.activity;
        signDocumentActivity.pdfView.setVisibility(0);
        // The viewer is configured only while the activity is alive; the status and state updates
        // below still run either way.
        if (!signDocumentActivity.isDestroyed()) {
            PDFView.Configurator fromUri = signDocumentActivity.pdfView.fromUri(signDocumentActivity.pdfUri);
            fromUri.fitEachPage(true);
            fromUri.password(obj);
            // Error and page-change callbacks are wired before load(), which starts the rendering
            // that triggers them.
            fromUri.onError(new DelegateHolder(4, signDocumentActivity));
            fromUri.onPageChange(new TypedHolder(4, signDocumentActivity));
            fromUri.load();
        }
        signDocumentActivity.statusText.setVisibility(0);
        new Handler().postDelayed(new DelayedUiRunnable(signDocumentActivity, 1), 1500L);
        // State 1 is what SaveImageClickListener checks to route saving to saveSignedPdf.
        signDocumentActivity.displayState = 1;
        this.dialog.dismiss();
    }
}
