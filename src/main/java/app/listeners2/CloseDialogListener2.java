/*
 * Closes the stored dialog on any click of the view it listens to, whatever view is passed to
 * onClick.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
