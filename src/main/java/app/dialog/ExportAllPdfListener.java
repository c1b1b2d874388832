/*
 * Starts a ShareAsyncTask for the whole folder as PDF from a ConvertedDocsFragment, then closes
 * the dialog that offered it.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class ExportAllPdfListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final String folderName;
    public final Dialog dialog;


    public ExportAllPdfListener(ConvertedDocsFragment owner, String folderName, Dialog dialog) {
        this.owner = owner;
        this.folderName = folderName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The last argument is 1 here and 0 in ExportPdfListener, the only difference between the
        // two handlers.
        new ShareAsyncTask(owner, folderName, "PDF", "", "", "all", 1).execute(new String[0]);
        dialog.dismiss();
    }
}
