/*
 * Starts a BackgroundTask for a SignatureDocumentFragment on the chosen path with the constant 1.
 * It then dismisses the launching bottom sheet.
 */
package app.dialog;

import android.view.View;

import app.async.BackgroundTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExecuteExportClickListener implements View.OnClickListener {
    public final String path;
    public final BottomSheetDialog parentDialog;
    public final SignatureDocumentFragment owner;

    public ExecuteExportClickListener(SignatureDocumentFragment documentFragment, String str, BottomSheetDialog alertDialogHolder) {
        this.owner = documentFragment;
        this.path = str;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        // The inputs travel through the constructor, so the execute argument array is empty.
        new BackgroundTask(this.owner, this.path, 1).execute(new String[0]);
        this.parentDialog.dismiss();
    }
}
