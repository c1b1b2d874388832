/*
 * Dismisses the dialog given at construction whenever the view it is attached to is clicked; the
 * clicked view itself is not used.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
