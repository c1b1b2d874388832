/*
 * Click handler for the direct-save option. It calls exportDocument with "", "save" and the
 * current title text, then dismisses the options dialog unless the activity is destroyed.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.ixletra.name_signature.activities.GroupDocument_Activity;

public final class SaveNameListener implements View.OnClickListener {
    public final ShowOptionsDialogListener2 optionsListener;
    public final Dialog dialog;

    public SaveNameListener(ShowOptionsDialogListener2 optionsDialogListener, Dialog dialog) {
        this.optionsListener = optionsDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ShowOptionsDialogListener2 showOptionsDialogListener = this.optionsListener;
        // The activity and the title view come from the ShowOptionsDialogListener2 that built this
        // dialog, so the title is read at click time.
        GroupDocument_Activity groupDocument_Activity = showOptionsDialogListener.activity;
        groupDocument_Activity.exportDocument("", "save", showOptionsDialogListener.titleView.getText().toString());
        if (!groupDocument_Activity.isDestroyed()) {
            this.dialog.dismiss();
        }
    }
}
