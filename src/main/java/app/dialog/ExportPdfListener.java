/*
 * Starts a ShareAsyncTask for all of a folder's pages as PDF from a SignatureDocumentFragment,
 * then closes the dialog that offered it.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class ExportPdfListener implements View.OnClickListener {
    public final SignatureDocumentFragment owner;
    public final String folderName;
    public final Dialog dialog;


    public ExportPdfListener(SignatureDocumentFragment owner, String folderName, Dialog dialog) {
        this.owner = owner;
        this.folderName = folderName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The final argument is 0 here, where ExportAllPdfListener passes 1 for the other fragment
        // type.
        new ShareAsyncTask(owner, folderName, "PDF", "", "", "all", 0).execute(new String[0]);
        dialog.dismiss();
    }
}
