package app.listeners2;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
