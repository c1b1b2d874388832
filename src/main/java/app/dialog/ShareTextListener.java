/*
 * Hands the folder to the fragment's showRenameDialog with the action "share" and an empty name,
 * then closes the dialog that offered the choice.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class ShareTextListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final String folderName;
    public final Dialog dialog;


    public ShareTextListener(ConvertedDocsFragment owner, String folderName, Dialog dialog) {
        this.owner = owner;
        this.folderName = folderName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Passes "share", not "save" as SaveNameListener does, with an empty name.
        owner.showRenameDialog(folderName, "share", "");
        dialog.dismiss();
    }
}
