/*
 * Submits the password typed into a dialog to open an encrypted PDF in PDFViewer_Activity. A blank
 * entry shows a snackbar and keeps the dialog open. Otherwise the PDFView is made visible,
 * configured with the password and the activity's page-change and load callbacks, and loaded; then
 * the dialog closes.
 */
package app.listeners2;

import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.activities.PDFViewer_Activity;

import app.helper.DelegateHolder;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.snackbar.Snackbar;

public final class PasswordSubmitListener implements View.OnClickListener
{
    public final EditText passwordField;
    public final PDFViewer_Activity activity;
    public final MaterialDialog dialog;
    
    public PasswordSubmitListener(final PDFViewer_Activity activity, final EditText passwordField, final MaterialDialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        // Whitespace-only input counts as blank, so "   " is rejected. The early return leaves the
        // dialog open for another try.
        if (Strings.isEmptyOrWhitespace(this.passwordField.getText().toString())) {
            com.google.android.material.snackbar.Snackbar.make(view, "Password cannot be blank", 0).show();
            return;
        }
        final String string = this.passwordField.getText().toString();
        final PDFViewer_Activity activity = this.activity;
        activity.pdfView.setVisibility(View.VISIBLE);
        // Loading is skipped once the activity is destroyed, but the dialog below is still
        // dismissed.
        if (!activity.isDestroyed()) {
            final PDFView.Configurator config = activity.pdfView.fromUri(activity.pdfUri);
            config.fitEachPage(true);
            config.password(string);
            config.onPageChange(activity);
            config.enableAnnotationRendering(true);
            config.onLoad(activity);
            config.scrollHandle(new DefaultScrollHandle(activity));
            config.spacing(12);
            // Load errors go to a DelegateHolder built with code 20 and the activity.
            config.onError(new DelegateHolder(20, activity));
            // load() comes after every option has been set on the config.
            config.load();
        }
        this.dialog.dismiss();
    }
}
