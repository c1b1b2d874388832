package app.scan.listeners;

import android.view.View;

/**
 * Dismisses the dialog it was built with on any click.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final b4.i_2 dialog;

    public DismissDialogClickListener(b4.i_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
