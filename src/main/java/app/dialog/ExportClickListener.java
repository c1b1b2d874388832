/*
 * Bottom-sheet click handler: a tap starts a new BackgroundTask for the held fragment and file
 * name with mode 2, then dismisses the sheet without waiting for that task to finish.
 */
package app.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

import app.async.BackgroundTask;

public final class ExportClickListener implements View.OnClickListener {

    public final ConvertedDocsFragment fragment;

    public final String fileName;

    public final BottomSheetDialog dialog;

    public ExportClickListener(ConvertedDocsFragment fragment, String fileName, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        new BackgroundTask(this.fragment, this.fileName, 2).execute(new String[0]);
        dialog.dismiss();
    }
}
