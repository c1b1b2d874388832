package app.listeners2;

import android.view.View;

import com.ixletra.name_signature.activities.ViewTextFileActivity;

import dialogs.DialogButtonListener;

/**
 * Opens a confirmation dialog before deleting the text file shown in the activity.
 */
public final class DeleteFileClickListener implements View.OnClickListener {
    public final ViewTextFileActivity activity;

    public DeleteFileClickListener(ViewTextFileActivity viewTextFileActivity) {
        this.activity = viewTextFileActivity;
    }

    @Override
    public void onClick(View view) {
        int defaultValue = ViewTextFileActivity.DEFAULT_VALUE;
        ViewTextFileActivity viewTextFileActivity = this.activity;
        j.j_2 builder = new j.j_2(viewTextFileActivity);
        builder.c(2131951616);
        // Deletion happens only through the positive button; Cancel just closes the dialog.
        builder.h("Delete", new DialogButtonListener(2, viewTextFileActivity));
        builder.f("Cancel", new CancelButtonListener(1));
        builder.l();
    }
}
