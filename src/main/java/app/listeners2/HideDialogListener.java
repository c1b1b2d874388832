/*
 * Click listener whose only action is dismissing the dialog it holds, for any clicked view.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class HideDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public HideDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
