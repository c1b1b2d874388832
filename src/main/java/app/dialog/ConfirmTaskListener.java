/*
 * Confirm handler for the delete prompt built by ScanOptionsDialogListener. It deletes that
 * listener's folderName group through the fragment's loadingDialog store, starts a SignatureTask,
 * then closes the prompt.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import app.signature.ui.SignatureTask;

public final class ConfirmTaskListener implements View.OnClickListener {

    public final ScanOptionsDialogListener owner;
    public final Dialog dialog;

    public ConfirmTaskListener(ScanOptionsDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        owner.owner.loadingDialog.deleteGroup(owner.folderName);
        // Kind 2 is the value this package pairs with SignatureDocumentFragment owners, and it
        // starts after the delete call.
        new SignatureTask(2, owner.owner).execute(new String[0]);
        dialog.dismiss();

    }
}
