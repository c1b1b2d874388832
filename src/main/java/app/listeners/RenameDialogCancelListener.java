/*
 * Click handler whose only action is dismissing the dialog it was given; it reads no text or
 * state.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the rename dialog without saving.
 */
public final class RenameDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public RenameDialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
