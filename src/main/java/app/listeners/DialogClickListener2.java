package app.listeners;

import android.content.DialogInterface;

/**
 * Button handler shared by plain alert dialogs (Cancel, OK, Dismiss, No); every kind closes the
 * dialog and does nothing else.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Neither kind nor which changes anything; every button only dismisses the dialog.
        dialogInterface.dismiss();
    }
}
