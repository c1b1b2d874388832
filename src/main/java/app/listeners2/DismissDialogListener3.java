/*
 * Click listener that dismisses the dialog given to its constructor each time its view is clicked.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
