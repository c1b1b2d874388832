/*
 * Starts a BackgroundTask for a ConvertedDocsFragment on the chosen path with the constant 2. It
 * then closes the bottom sheet the option was picked from.
 */
package app.dialog;

import android.view.View;

import app.async.BackgroundTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExecuteExportAltListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final BottomSheetDialog parentDialog;
    public final String path;

    public ExecuteExportAltListener(ConvertedDocsFragment documentActivity, String str, BottomSheetDialog alertDialogHolder) {
        this.owner = documentActivity;
        this.path = str;
        this.parentDialog = alertDialogHolder;
    }

    @Override
    public void onClick(View view) {
        // The task takes its inputs from the constructor, so execute gets an empty argument array.
        new BackgroundTask(this.owner, this.path, 2).execute(new String[0]);
        this.parentDialog.dismiss();
    }
}
