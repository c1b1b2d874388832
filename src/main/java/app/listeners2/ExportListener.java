/*
 * Exports the selected document in single mode and closes the bottom sheet unless the activity is
 * already destroyed.
 */
package app.listeners2;

import android.view.View;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * @noinspection ALL
 */
public final class ExportListener implements View.OnClickListener {
    public final GroupDocument_Activity activity;
    public final BottomSheetDialog dialog;

    public ExportListener(GroupDocument_Activity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The "Single" argument is passed straight to the activity's export method.
        activity.exportDocument("Single");
        if (!activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
