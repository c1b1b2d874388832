/*
 * Click handler that asks for confirmation before a text file is deleted. It shows an AlertDialog
 * whose "Delete" button gets a DialogButtonListener with mode 2 and the activity, and whose
 * "Cancel" button gets another listener class with mode 1.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixletra.name_signature.activities.ViewTextFileActivity;

import dialogs.DialogButtonListener;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final ViewTextFileActivity activity;

    public DeleteFileClickListener(ViewTextFileActivity viewTextFileActivity) {
        this.activity = viewTextFileActivity;
    }

    @Override
    public void onClick(View view) {
        int defaultValue = ViewTextFileActivity.DEFAULT_CODE;
        ViewTextFileActivity viewTextFileActivity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(viewTextFileActivity);
        // The confirmation text comes from a string resource.
        builder.setMessage(2131951616);
        builder.setPositiveButton("Delete", new DialogButtonListener(2, viewTextFileActivity));
        builder.setNegativeButton("Cancel", new app.scan.listeners.DialogButtonListener(1));
        // Nothing is deleted here; any deletion starts only from the positive button's listener.
        builder.show();
    }
}
