package app.scan.listeners;

import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.ViewPdfUriActivity;

import K1.j_2;
import T2.e_2;
import actions.ActivityResultAction;
import callbacks.PdfCallback;
import x4.g_2;

/**
 * Confirms a typed password and reopens the PDF in the activity with it.
 */
public final class PasswordConfirmListener implements View.OnClickListener {

    
    public final j_2 dialog;
    public final ViewPdfUriActivity activity;
    public final EditText passwordField;

    public PasswordConfirmListener(ViewPdfUriActivity viewPdfUriActivity, EditText editText, j_2 alertDialog) {
        activity = viewPdfUriActivity;
        passwordField = editText;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {

        EditText editText = passwordField;


        // A blank or whitespace-only password shows a short message and keeps the dialog open.
        if (Strings.isEmptyOrWhitespace(editText.getText().toString())) {
            g_2.g(v, "Password cannot be blank", 0).h();
        } else {

            String password = editText.getText().toString();

            ViewPdfUriActivity viewPdfUriActivity = activity;
            viewPdfUriActivity.pdfView.setVisibility(View.VISIBLE);

            // Proceed with rendering
            if (!viewPdfUriActivity.isDestroyed()) {

                e_2 config = viewPdfUriActivity.pdfView.l(viewPdfUriActivity.pdfUri);
                // The password and both callbacks are set before a() is called, so they apply to
                // this load.
                config.q = true;
                config.k = password;
                config.d = new ActivityResultAction(6, viewPdfUriActivity);
                config.e = new PdfCallback(4);
                config.a();

            }

            dialog.dismiss();

        }
    }
}
