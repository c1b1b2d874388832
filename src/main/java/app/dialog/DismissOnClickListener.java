/*
 * Click handler that dismisses its dialog. ShowOptionsDialogClickListener uses it for the close
 * icon of its options popup.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The click only closes the dialog.
        this.dialog.dismiss();
    }
}
