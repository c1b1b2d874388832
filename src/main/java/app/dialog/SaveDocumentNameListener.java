/*
 * Forwards the rename row of the ConvertedDocsFragment save-options popup to showRenameDialog. It
 * passes the host's path, the tag "save" and the title view's current text, then closes the popup.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class SaveDocumentNameListener implements View.OnClickListener {
    public final ShowSaveOptionsDialogListener host;
    public final Dialog dialog;

    public SaveDocumentNameListener(ShowSaveOptionsDialogListener showSaveOptionsDialogListener, Dialog dialog) {
        this.host = showSaveOptionsDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The title is read when clicked, not when this listener was built.
        host.owner.showRenameDialog(host.path, "save", host.titleView.getText().toString());
        this.dialog.dismiss();
    }
}
