/*
 * Forwards the rename row of the signature save-options popup to the fragment's
 * showPasswordDialog. It passes the host's path, the tag "save" and the host text view's current
 * text, then closes that popup.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class SaveDocumentAltListener implements View.OnClickListener {
    public final ShowSaveOptionsAltDialogListener host;
    public final Dialog dialog;

    public SaveDocumentAltListener(ShowSaveOptionsAltDialogListener showSaveOptionsAltDialogListener, Dialog dialog) {
        this.host = showSaveOptionsAltDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The text is read at click time, so the host view's latest content is what gets passed.
        this.host.owner.showPasswordDialog(this.host.path, "save", this.host.textView.getText().toString());
        this.dialog.dismiss();
    }
}
