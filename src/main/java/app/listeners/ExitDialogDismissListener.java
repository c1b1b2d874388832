package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Stays on the document screen: closes the exit dialog.
 */
public final class ExitDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExitDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog closes; the screen stays as it was.
        this.dialog.dismiss();
    }
}
