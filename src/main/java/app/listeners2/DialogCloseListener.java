/*
 * Handles a dialog button according to the action code given at construction: code 0 leaves the
 * dialog open, and any other code closes it.
 */
package app.listeners2;

import android.content.DialogInterface;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogCloseListener(int i) {
        this.action = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.action) {
            case 0:
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
