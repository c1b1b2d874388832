/*
 * Confirm handler for the delete prompt built by ExportOptionsDialogListener. It deletes the group
 * named by that listener's folderName through the fragment's helper, starts a SignatureTask, then
 * closes the prompt.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import app.signature.ui.SignatureTask;

public final class ConfirmDeleteListener implements View.OnClickListener {

    public final ExportOptionsDialogListener owner;
    public final Dialog dialog;

    public ConfirmDeleteListener(ExportOptionsDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        owner.owner.helper.deleteGroup(owner.folderName);
        // Started only after deleteGroup returns; kind 3 is the value this package pairs with
        // ConvertedDocsFragment owners.
        new SignatureTask(3, owner.owner).execute(new String[0]);
        dialog.dismiss();

    }
}
