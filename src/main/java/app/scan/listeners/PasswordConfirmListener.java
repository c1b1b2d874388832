/*
 * Handles the confirm button of a PDF password dialog. Blank input shows a snackbar and leaves the
 * dialog open. Otherwise the activity's PDF URI is reloaded into its PDFView with the typed
 * password, and the dialog is closed. Load errors go to an ActivityResultAction with code 6, and
 * page changes go to a PdfCallback with code 4.
 */
package app.scan.listeners;

import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.ViewPdfUriActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;

import app.dispatch3.ActivityResultAction;
import callbacks.PdfCallback;

public final class PasswordConfirmListener implements View.OnClickListener {

    
    public final MaterialDialog dialog;
    public final ViewPdfUriActivity activity;
    public final EditText passwordField;

    public PasswordConfirmListener(ViewPdfUriActivity viewPdfUriActivity, EditText editText, MaterialDialog alertDialog) {
        activity = viewPdfUriActivity;
        passwordField = editText;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {

        EditText editText = passwordField;


        // Whitespace-only input such as "   " counts as blank, so the user can try again in the
        // same dialog.
        if (Strings.isEmptyOrWhitespace(editText.getText().toString())) {
            // A duration of 0 equals Snackbar.LENGTH_LONG.
            Snackbar.make(v, "Password cannot be blank", 0).show();
        } else {

            String password = editText.getText().toString();

            ViewPdfUriActivity viewPdfUriActivity = activity;
            viewPdfUriActivity.pdfView.setVisibility(View.VISIBLE);

            // Proceed with rendering
            if (!viewPdfUriActivity.isDestroyed()) {

                PDFView.Configurator config = viewPdfUriActivity.pdfView.fromUri(viewPdfUriActivity.pdfUri);
                // The password and both callbacks are set before load() is called, so they apply to
                // this load.
                config.fitEachPage(true);
                config.password(password);
                config.onError(new ActivityResultAction(6, viewPdfUriActivity));
                config.onPageChange(new PdfCallback(4));
                config.load();

            }

            // This runs whether or not a load was started, so a wrong password is reported through
            // the onError callback and not by keeping this dialog open.
            dialog.dismiss();

        }
    }
}
