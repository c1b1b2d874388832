/*
 * Dismisses its dialog on click unless the activity held by the owning ShowOptionsDialogListener
 * is already destroyed; that activity is read through the owner at click time.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissWhenAliveListener implements View.OnClickListener {
    public final ShowOptionsDialogListener owner;
    public final Dialog dialog;

    public DismissWhenAliveListener(ShowOptionsDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!owner.activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
