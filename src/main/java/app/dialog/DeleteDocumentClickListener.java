/*
 * Removes the selected converted file, falling back to other deletion routes while the file still
 * exists, then refreshes the list and closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.IOException;

import app.signature.ui.SignatureTask;

/**
 * Delete button of the converted-document options dialog: deletes the item's file, then reloads
 * the converted list (SignatureTask kind 3) and closes the dialog.
 */
public final class DeleteDocumentClickListener implements View.OnClickListener {
    public final ShowOptionsDialogClickListener source;
    public final Dialog dialog;

    public DeleteDocumentClickListener(ShowOptionsDialogClickListener source, Dialog dialog) {
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // groupFirstImg holds a URI string; only its path part names the file.
        File file = new File(Uri.parse(this.source.item.groupFirstImg).getPath());
        file.delete();
        // If plain deletion left the file, it retries through the canonical path. If that also
        // fails, it tries the host activity's private files by name.
        if (file.exists()) {
            try {
                file.getCanonicalFile().delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (file.exists()) {
                this.source.owner.hostActivity.deleteFile(file.getName());
            }
        }
        // The reload runs after deletion, so the refreshed list no longer shows the file.
        new SignatureTask(3, this.source.owner).execute(new String[0]);
        this.dialog.dismiss();
    }
}
