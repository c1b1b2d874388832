/*
 * Asks the SignatureDocumentFragment host to open its password dialog for filePath with action
 * "share" and an empty third value, then dismisses this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class ShareDocumentListener implements View.OnClickListener {

    private final SignatureDocumentFragment host;
    private final String filePath;
    private final Dialog dialog;

    public ShareDocumentListener(SignatureDocumentFragment host, String filePath, Dialog dialog) {
        this.host = host;
        this.filePath = filePath;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        host.showPasswordDialog(filePath, "share", "");
        dialog.dismiss();
    }
}
