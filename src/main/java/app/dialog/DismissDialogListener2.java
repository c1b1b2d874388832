/*
 * Click handler that dismisses its dialog. The options popup from ShowOptionsDialogAltListener
 * uses it for its close icon.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // There is no other side effect on click.
        this.dialog.dismiss();
    }
}
