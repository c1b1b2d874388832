/*
 * Hides the dialog supplied at construction by dismissing it when the listened view is clicked.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class HideDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public HideDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
