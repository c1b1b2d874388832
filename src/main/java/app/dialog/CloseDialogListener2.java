/*
 * Click handler that closes the dialog given to its constructor. The save-options popup built by
 * ShowSaveOptionsDialogListener uses it for its close icon.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Nothing else happens on click.
        this.dialog.dismiss();
    }
}
