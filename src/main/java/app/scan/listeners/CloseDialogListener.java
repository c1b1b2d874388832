/*
 * Dismisses the dialog passed to its constructor when clicked; the clicked view is never read.
 */
package app.scan.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
