/*
 * Click handler that dismisses its dialog. ShowSaveOptionsAltDialogListener uses it for the close
 * icon of its save-options popup.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissViewListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissViewListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Nothing else runs when clicked.
        this.dialog.dismiss();
    }
}
