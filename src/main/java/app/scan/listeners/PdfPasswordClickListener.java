/*
 * Submits the password typed into the dialog and reloads the activity's PDF with it. Blank input
 * shows a snackbar and keeps the dialog open. Any other input makes the viewer visible, starts
 * loading and dismisses the dialog.
 */
package app.scan.listeners;

import android.view.View;
import android.widget.EditText;

import callbacks.PdfCallback;
import app.helper.DelegateHolder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.ViewPdfActivity;

import java.io.File;

public final class PdfPasswordClickListener implements View.OnClickListener {
    public final ViewPdfActivity activity;
    public final EditText passwordField;
    public final MaterialDialog dialog;

    public PdfPasswordClickListener(ViewPdfActivity viewPdfActivity, EditText passwordInput, MaterialDialog alertDialogHolder) {
        this.activity = viewPdfActivity;
        this.passwordField = passwordInput;
        this.dialog = alertDialogHolder;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.passwordField;
        // isEmptyOrWhitespace also rejects input made only of spaces. Snackbar duration 0 is the
        // long length.
        if (Strings.isEmptyOrWhitespace(editText.getText().toString())) {
            Snackbar.make(view, "Password cannot be blank", 0).show();
            return;
        }
        String text = editText.getText().toString();
        ViewPdfActivity viewPdfActivity = this.activity;
        PDFView pdfView = viewPdfActivity.pdfView;
        pdfView.setVisibility(0);
        // Loading is skipped once the activity is destroyed, but the dialog is still dismissed
        // below.
        if (!viewPdfActivity.isDestroyed()) {
            PDFView viewer = viewPdfActivity.pdfView;
            File file = viewPdfActivity.file;
            viewer.getClass();
            PDFView.Configurator config = viewer.fromFile(file);
            config.fitEachPage(true);
            // Failures while loading, such as a wrong password, reach the onError handler set next
            // rather than this method.
            config.password(text);
            config.onError(new DelegateHolder(5, viewPdfActivity));
            config.onPageChange(new PdfCallback(3));
            config.load();
        }
        this.dialog.dismiss();
    }
}
