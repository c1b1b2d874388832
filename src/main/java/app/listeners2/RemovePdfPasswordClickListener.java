/*
 * Click handler for RemovePDFPasswordActivity; the action code picks the behaviour. 0 goes back, 1
 * starts removing a password from the selected PDF, and any other value launches the activity's
 * PDF picker with a string resource as input. For action 1, a file the activity reports as
 * password-protected turns the loading dialog into a password prompt. A file without protection
 * gets a snackbar instead.
 */
package app.listeners2;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixletra.name_signature.activities.RemovePDFPasswordActivity;

public final class RemovePdfPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final RemovePDFPasswordActivity activity;

    public RemovePdfPasswordClickListener(RemovePDFPasswordActivity removePDFPasswordActivity, int action) {
        this.action = action;
        this.activity = removePDFPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        RemovePDFPasswordActivity removePDFPasswordActivity = this.activity;
        // The same class serves several buttons; the code given at construction, not the clicked
        // view, decides the branch.
        switch (this.action) {
            case 0:
                int defaultValue = RemovePDFPasswordActivity.DEFAULT_VALUE;
                removePDFPasswordActivity.onBackPressed();
                break;
            case 1:
                Uri uri = removePDFPasswordActivity.selectedUri;
                // The loading dialog's custom view supplies the unlock button, the heading and the
                // cancel button.
                RelativeLayout relativeLayout = (RelativeLayout) removePDFPasswordActivity.loadingDialog.getCustomView().findViewById(2131363236);
                ((TextView) removePDFPasswordActivity.loadingDialog.getCustomView().findViewById(2131363659)).setText(removePDFPasswordActivity.getString(2131952210));
                RelativeLayout relativeLayout2 = (RelativeLayout) removePDFPasswordActivity.loadingDialog.getCustomView().findViewById(2131363239);
                // isPasswordProtected is asked about the URI selected at click time.
                if (removePDFPasswordActivity.isPasswordProtected(uri)) {
                    // Holds the password typed into the dialog.
                    String[] password = new String[1];
                    View messageView = removePDFPasswordActivity.loadingDialog.getCustomView().findViewById(2131362372);
                    ((TextView) messageView).setText(2131951845);
                    EditText editText = (EditText) removePDFPasswordActivity.loadingDialog.getCustomView().findViewById(2131362383);
                    // The one-element array is shared by reference. A value the watcher puts in
                    // its slot is what UnlockPdfClickListener reads when the unlock button is
                    // clicked.
                    editText.addTextChangedListener(new InputValidationWatcher(1, relativeLayout, password));
                    removePDFPasswordActivity.loadingDialog.show();
                    // The unlock button starts disabled once the dialog is shown.
                    relativeLayout.setEnabled(false);
                    // The listener receives the URI captured above, so a later change to
                    // selectedUri does not affect this prompt.
                    relativeLayout.setOnClickListener(new UnlockPdfClickListener(removePDFPasswordActivity, uri, password));
                } else {
                    com.google.android.material.snackbar.Snackbar.make(removePDFPasswordActivity.findViewById(android.R.id.content), 2131952075, 0).show();
                }
                // The cancel button is wired in both branches, even when the prompt was not shown.
                relativeLayout2.setOnClickListener(new CancelRemovePasswordListener(removePDFPasswordActivity));
                break;
            default:
                // Every code other than 0 and 1 reaches this picker launch.
                removePDFPasswordActivity.pickPdfLauncher.launch(removePDFPasswordActivity.getString(2131952254));
                break;
        }
    }
}
