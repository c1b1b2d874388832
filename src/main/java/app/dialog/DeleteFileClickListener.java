/*
 * Deletes the file behind the selected record's groupFirstImg URI. It first tries the plain path,
 * then the canonical path, then an app-private file with the same name. Each retry runs only while
 * the file still exists. It then starts a SignatureTask for the owning fragment and closes the
 * options popup.
 */
package app.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.IOException;

import app.signature.ui.SignatureTask;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ShowOptionsDialogAltListener source;

    public DeleteFileClickListener(ShowOptionsDialogAltListener showOptionsDialogAltListener, Dialog dialog) {
        this.source = showOptionsDialogAltListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ShowOptionsDialogAltListener showOptionsDialogAltListener =this.source;
        String str = showOptionsDialogAltListener.item.groupFirstImg;
        Uri fileUri = Uri.parse(str);
        // Only the URI's path part is used to build the File; the scheme and authority are
        // dropped.
        File file = new File(fileUri.getPath());
        // The return value is ignored; the exists() check below decides whether to retry.
        file.delete();

        // Fall back to the canonical path, then to the app's private storage
        if (file.exists()) {
            try {
                file.getCanonicalFile().delete();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (file.exists()) {
                // Context.deleteFile takes a bare name and acts on the app's private files
                // directory, not on the original location.
                showOptionsDialogAltListener.owner.activity.deleteFile(file.getName());
            }
        }
        // The task starts whether or not any deletion attempt worked.
        new SignatureTask(2,showOptionsDialogAltListener.owner).execute(new String[0]);
        this.dialog.dismiss();

    }


}
