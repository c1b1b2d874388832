package app.listeners2;

import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.activities.PDFViewer_Activity;

import app.helper.DelegateHolder;
import app.pdfview.PdfLoadConfig;
import app.ui2.AlertDialog2;

/**
 * Takes the password from the dialog and reloads the current PDF with it.
 */
public final class PasswordSubmitListener implements View.OnClickListener
{
    public final EditText passwordField;
    public final PDFViewer_Activity activity;
    public final AlertDialog2 dialog;
    
    public PasswordSubmitListener(final PDFViewer_Activity activity, final EditText passwordField, final AlertDialog2 dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        // Blank or whitespace-only input shows a short message and leaves the dialog open.
        if (Strings.isEmptyOrWhitespace(this.passwordField.getText().toString())) {
            x4.g_2.g(view, "Password cannot be blank", 0).h();
            return;
        }
        final String string = this.passwordField.getText().toString();
        final PDFViewer_Activity activity = this.activity;
        activity.pdfView.setVisibility(View.VISIBLE);
        // A destroyed activity gets no reload, but the dialog is still dismissed.
        if (!activity.isDestroyed()) {
            final PdfLoadConfig config = activity.pdfView.l(activity.pdfUri);
            config.q = true;
            config.k = string;
            config.e = activity;
            config.j = true;
            config.c = activity;
            config.l = new X2.a_2(activity);
            config.n = 12;
            config.d = new DelegateHolder(20, activity);
            // a() comes after every option has been set on the config.
            config.a();
        }
        // Reached for any non-blank password, whether or not a reload ran.
        this.dialog.dismiss();
    }
}
